/*
 * Loads one practice for review. commentPractise calls the view's hideLoading and requests
 * PraciseModel.loadOneReviewPractice with practiseId, which may be null. Results go to
 * ReviewPracticeConsumer and errors to ReviewPracticeErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.mvp.model.PraciseModel
import com.norretra.xzap.ui.base.BasePresenter

class PractiseDetailPresenter : BasePresenter<PractiseContract.CommentPractiseView>(), PractiseContract.CommentPractisePresenter {

    private val model by lazy { PraciseModel() }
    override fun commentPractise(practiseId: String?) {
        view?.hideLoading()
        val disposable = model.loadOneReviewPractice(practiseId)
                .subscribe(
                        ReviewPracticeConsumer(this),
                        ReviewPracticeErrorConsumer(this)
                )
        addSubscription(disposable)
    }
}
