package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class PromoteChooseBankRefreshListener(private val activity: PromoteChooseBankActivity) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * A swipe refresh reruns the activity's request.
     */
    override fun onRefresh() = activity.request()
}
