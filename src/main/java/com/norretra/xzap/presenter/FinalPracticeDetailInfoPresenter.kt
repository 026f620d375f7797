/*
 * Loads practice detail for a course. It shows loading, calls getSupportCourseOperation2 on a
 * lazily created FinalPracticeModel, and routes the result to FinalPracticeDetailConsumer or
 * FinalPracticeDetailErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.IFinalPracticeContract
import com.norretra.xzap.mvp.model.FinalPracticeModel
import com.norretra.xzap.ui.base.BasePresenter

/**
 * func:刷题检测Presenter
 */

class FinalPracticeDetailInfoPresenter : BasePresenter<IFinalPracticeContract.FinalPracticeDetailView>(), IFinalPracticeContract.FinalPracticeDetailPresenter {
    override fun loadPracticeDetail(courseId: String?) {
        view?.showLoading()
        val disposable = model.getSupportCourseOperation2(courseId).subscribe(FinalPracticeDetailConsumer(this), FinalPracticeDetailErrorConsumer(this))
        addSubscription(disposable)
    }

    /**
     * FinalPracticeModelFactory creates this on the first loadPracticeDetail call.
     */
    private val model: FinalPracticeModel by lazy(FinalPracticeModelFactory)
}
