package com.norretra.xzap.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The flag is set before loadData() runs, so the load already sees it set.
 */
class HomeRefreshListener(val owner: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.isListLoaded = true
        owner.loadData()
    }
}
