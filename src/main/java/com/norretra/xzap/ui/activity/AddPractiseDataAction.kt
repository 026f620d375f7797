/*
 * Appends the list given at construction to the activity's RecyclerView adapter each time it is
 * invoked; the adapter must already be set and be a MinePractiseRvAdapter, or the cast throws.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.MinePractiseInfo as MinePractiseBean
import com.norretra.xzap.ui.adapter.MinePractiseRvAdapter

internal class AddPractiseDataAction(
    private val activity: MinePractiseActivity,
    private val list: List<MinePractiseBean>
) : Function0<Unit> {
    override fun invoke() {
        addDataToAdapter()
    }

    private fun addDataToAdapter() {
        (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as MinePractiseRvAdapter).addData(list)
    }
}
