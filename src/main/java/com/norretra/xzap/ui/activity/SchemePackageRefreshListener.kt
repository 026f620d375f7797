/*
 * Pull-to-refresh listener that reloads SchemePackageActivity by calling its request method
 * whenever the gesture fires.
 */
package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class SchemePackageRefreshListener(
    private val activity: SchemePackageActivity,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.request()
    }
}
