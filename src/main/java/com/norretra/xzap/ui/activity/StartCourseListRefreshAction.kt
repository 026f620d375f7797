/*
 * Re-runs the course list screen's request whenever this action is invoked.
 */
package com.norretra.xzap.ui.activity

internal class StartCourseListRefreshAction(private val activity: StartCourseListActivity) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        activity.request()
    }
}
