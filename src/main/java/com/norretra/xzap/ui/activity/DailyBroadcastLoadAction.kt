/*
 * Action that, when invoked, appends the list captured in the constructor to the daily broadcast
 * adapter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.DailyBroadcastInfo

class DailyBroadcastLoadAction(private val activity: DailyBroadcastListActivity,
                                private val list: List<*>) : () -> Unit {
    override fun invoke() {
        reloadList()
    }

    fun reloadList() {
        // The cast is unchecked, so every element must be a DailyBroadcastInfo.
        activity.dailyBroadcastListRvAdapter.mAddData(list as List<DailyBroadcastInfo>)
    }

}
