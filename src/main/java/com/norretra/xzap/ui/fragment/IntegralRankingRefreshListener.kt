/*
 * On each swipe-to-refresh gesture, asks the given IntegralRankingFragment's presenter to load the
 * integral ranking again.
 */
package com.norretra.xzap.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class IntegralRankingRefreshListener(
    private val fragment: IntegralRankingFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.presenter.loadIntegralRanking()
    }
}
