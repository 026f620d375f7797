/*
 * Wraps StartCourseListActivity.request() as a no-argument function that can be passed as a
 * callback.
 */
package com.norretra.xzap.ui.activity

internal class StartCourseRefresher(private val activity: StartCourseListActivity) : () -> Unit {
    override fun invoke() {
        requestCourses()
    }

    private fun requestCourses() {
        activity.request()
    }
}
