/*
 * Load callback whose only effect is calling cancelRequest on the activity's course test list
 * presenter.
 */
package com.norretra.xzap.ui.activity

class FinalPracticeReviewLoadAction(private val activity: FinalPracticeReviewActivity) : () -> Unit {
    override fun invoke() {
        runLoad()
    }

    private fun runLoad() {
        activity.schoolCourseTestListPresenter.cancelRequest()
    }
}
