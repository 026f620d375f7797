/*
 * Pairs a view that receives an untyped, nullable result with a presenter that pays by score for a
 * course, a school and a user.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IScorePayContract {

    interface ScorePayView: IBaseView {
        fun showPayResult(result : Any?)
    }

    interface ScorePayPresenter: IBasePresenter<ScorePayView> {
        fun payByScore(courseId: String?,schoolId: String?, userId: String?,score: String?)
    }

}
