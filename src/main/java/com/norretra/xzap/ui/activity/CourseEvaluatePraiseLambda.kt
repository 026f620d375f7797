/*
 * Two-argument callback that passes both strings, with the fixed type "5", to the activity's
 * savePraise presenter.
 */
package com.norretra.xzap.ui.activity

internal class CourseEvaluatePraiseLambda(val activity: CourseEvaluateListActivity) : Function2<String?, String?, Unit> {
    override fun invoke(first: String?, second: String?) {
        activity.savePraisePresenter.savePraise("5", first, second)
    }
}
