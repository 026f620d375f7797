package com.norretra.xzap.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Forwards swipe-to-refresh gestures to the owning ListFragment's refresh method.
 */
class RefreshRelay(private val owner: ListFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        owner.refresh()
    }
}
