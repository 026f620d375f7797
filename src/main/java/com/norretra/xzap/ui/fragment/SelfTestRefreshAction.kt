/*
 * Invoking it cancels the self-test list presenter's current request; it starts no new load.
 */
package com.norretra.xzap.ui.fragment

internal class SelfTestRefreshAction(private val owner: SchoolCourseOperationFragment) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        owner.schoolCourseTestListPresenter.cancelRequest()
    }

}
