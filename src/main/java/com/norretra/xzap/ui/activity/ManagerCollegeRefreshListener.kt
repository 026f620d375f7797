package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class ManagerCollegeRefreshListener(val activity: ManagerCollegeActivity) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * A swipe refresh reruns request on the activity.
     */
    override fun onRefresh() {
        activity.request()
    }
}
