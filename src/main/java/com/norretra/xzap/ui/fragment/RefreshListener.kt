/*
 * Swipe-to-refresh listener that reloads the college course home fragment by calling its request.
 */
package com.norretra.xzap.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class RefreshListener(
    private val fragment: CollegeCourseHomeFragment
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.request()
    }
}
