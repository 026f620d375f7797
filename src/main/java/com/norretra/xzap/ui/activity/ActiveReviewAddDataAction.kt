/*
 * Appends a page of share items to the activity's list when invoked, by finding the RecyclerView
 * by id and handing the items to its adapter's addData.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.ActiveShareInfo
import com.norretra.xzap.ui.adapter.ActiveShareRvAdapter

class ActiveReviewAddDataAction(private val activity: ActiveReviewActivity, private val items: List<ActiveShareInfo>) : () -> Unit {
    override fun invoke() {
        addItems()
    }

    private fun addItems() {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter must already be attached and be an ActiveShareRvAdapter.
        val adapter = recyclerView?.adapter as ActiveShareRvAdapter
        adapter.addData(items)
    }
}
