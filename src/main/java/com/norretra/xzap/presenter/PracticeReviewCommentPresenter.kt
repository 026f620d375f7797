/*
 * Saves a practice evaluation: savePractise shows loading, forwards its six values in order to
 * CourseModel.commitCourseEvaluate2, and routes the result to PracticeEvaluateSuccessConsumer or
 * PracticeEvaluateErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.mvp.model.CourseModel
import com.norretra.xzap.ui.base.BasePresenter

class PracticeReviewCommentPresenter : BasePresenter<PractiseContract.SavePracticeView>(), PractiseContract.SavePracticePresenter {

    /**
     * This is created inline on the first savePractise call rather than through a factory object,
     * then reused afterwards.
     */
    private val model by lazy { CourseModel() }
    override fun savePractise(value1: String?, value2: String?, value3: String?, value4: String?, value5: String?, value6: String?) {
        view?.showLoading()
        val disposable = model.commitCourseEvaluate2(value1, value2, value3, value4, value5, value6)
                .subscribe(
                        PracticeEvaluateSuccessConsumer(this),
                        PracticeEvaluateErrorConsumer(this)
                )
        addSubscription(disposable)
    }
}
