package com.norretra.xzap.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Forwards swipe-to-refresh gestures to the owning BaseListFragment's refreshData.
 */
class RefreshRelay(private val owner: BaseListFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.refreshData()
    }
}
