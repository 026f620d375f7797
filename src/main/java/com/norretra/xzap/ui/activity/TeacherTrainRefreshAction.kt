/*
 * Serves as a no-argument callback: invoking it runs refresh, and the class keeps no state of its
 * own.
 */
package com.norretra.xzap.ui.activity

internal class TeacherTrainRefreshAction(private val activity: TeacherTrainCourseListActivity) : () -> Unit {
    override fun invoke() = refresh()

    /**
     * Refreshing reruns the activity's request.
     */
    fun refresh() {
        activity.request()
    }
}
