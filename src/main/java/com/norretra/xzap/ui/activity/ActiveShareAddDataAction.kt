/*
 * Appends a batch of ActiveShareInfo items to the activity's list when invoked, by reaching the
 * recycler view's adapter directly.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.ActiveShareInfo
import com.norretra.xzap.ui.adapter.ActiveShareRvAdapter

internal class ActiveShareAddDataAction(private val activity: ActiveShareActivity, private val items: List<ActiveShareInfo>) : () -> Unit {
    override fun invoke() {
        addListData()
    }


    private fun addListData() {
        val rv = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A missing recycler view, or an adapter of another type, makes this cast throw.
        val adapter = (rv?.adapter as ActiveShareRvAdapter)
        adapter.addData(items)
    }

}
