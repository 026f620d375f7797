/*
 * Resets CoursewareShareActivity's page number to 1 before requesting, so a pull-to-refresh
 * reloads from the first page.
 */
package com.norretra.xzap.ui.activity

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

internal class CoursewareShareSwipeRefreshListener(val activity: CoursewareShareActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.loadMoreHelp.pageNumber = 1
        activity.request()
    }

}
