/*
 * Appends a batch of multi-type entries to the free course list when invoked, passing them to the
 * RecyclerView adapter's addData.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.FreeCourseListRvAdapter

class FreeCourseListAddDataAction(private val activity: FreeCourseListActivity, private val items: List<MultiItemEntity>) : () -> Unit {
    override fun invoke() {
        addItems()
    }

    private fun addItems() {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The RecyclerView's adapter must be set, and must be a FreeCourseListRvAdapter, before
        // this runs.
        val adapter = recyclerView.adapter as FreeCourseListRvAdapter
        adapter.addData(items)
    }
}
