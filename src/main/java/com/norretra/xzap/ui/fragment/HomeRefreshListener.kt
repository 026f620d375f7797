package com.norretra.xzap.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The flag is set before request() runs, so the request already sees it set.
 */
class HomeRefreshListener(val owner: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.setListLoaded(true)
        owner.request()
    }
}
