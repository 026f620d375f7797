package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class PromotionRefreshListener(private val activity: PromotionCenterActivity) :
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Pull-to-refresh runs request on the activity again.
     */
    override fun onRefresh() {
        activity.request()
    }

}
