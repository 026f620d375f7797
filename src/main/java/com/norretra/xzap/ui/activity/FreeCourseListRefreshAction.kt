/*
 * Refresh callback that calls the free course activity's initListener on every invocation.
 */
package com.norretra.xzap.ui.activity

class FreeCourseListRefreshAction(private val activity: FreeCourseListActivity) : () -> Unit {
    override fun invoke() {
        runRefresh()
    }

    private fun runRefresh() {
        activity.initListener()
    }
}
