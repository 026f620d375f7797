/*
 * Forwards each swipe-to-refresh gesture to the owning PromoteBindCardListActivity by calling its
 * request method.
 */
package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class BindCardRefreshListener(private val activity: PromoteBindCardListActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.request()
    }
}
