/*
 * When invoked, appends a batch of LiveListInfo items to the adapter of the activity's
 * recyclerView. That adapter must be a LiveListRvAdapter, or the cast throws.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.LiveListInfo
import com.norretra.xzap.ui.adapter.LiveListRvAdapter

internal class LiveListAddTask(
    private val activity: LiveOldListActivity,
    private val list: MutableList<LiveListInfo>
) : () -> Unit {
    override fun invoke() {
        addLiveItems()
    }

    fun addLiveItems() {
        val liveListAdapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter
        (liveListAdapter as LiveListRvAdapter).addData(list)
    }

}
