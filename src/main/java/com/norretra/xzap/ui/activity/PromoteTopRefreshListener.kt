package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class PromoteTopRefreshListener(private val activity: PromoteTopActivity) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * A pull-to-refresh simply re-runs the activity's request.
     */
    override fun onRefresh() {
        activity.request()
    }

}
