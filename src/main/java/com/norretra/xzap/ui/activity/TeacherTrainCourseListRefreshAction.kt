package com.norretra.xzap.ui.activity

/**
 * Refresh callback that simply re-runs the activity's request.
 */
class TeacherTrainCourseListRefreshAction(private val activity: TeacherTrainCourseListActivity) : () -> Unit {

    override fun invoke() {
        runRefresh()
    }

    private fun runRefresh() {
        activity.request()
    }
}
