/*
 * Appends a ready-made list of multi-type items to the notice fragment's list adapter when invoked
 * as a no-argument callback.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.InformAdapter

internal class AddInformDataAction(private val owner: NoticeFragment, private val items: List<MultiItemEntity>) : () -> Unit {
    override fun invoke() {
        addDataToAdapter()
    }

    fun addDataToAdapter() {
        // Needs the fragment's view to exist, and the cast fails if the list's adapter is not an
        // InformAdapter.
        owner.requireView().findViewById<RecyclerView>(R.id.rv_contnet).adapter.let {
            (it as InformAdapter).addData(items)
        }
    }
}
