/*
 * Presenter that requests a review practice: it calls showLoading and then subscribes to the
 * model's loadReviewPractice. Results are routed to PracticeReviewConsumer and failures to
 * ErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.ui.base.BasePresenter

class PractisePresenter : BasePresenter<PractiseContract.GetOnePracticeView>(), PractiseContract.GetOnePracticePresenter {

    private val model by lazy(practiseFactory)

    override fun getReviewPractice() {
        view?.showLoading()

        addSubscription(model.loadReviewPractice().subscribe(
                PracticeReviewConsumer(this),
                ErrorConsumer(this)
        ))
    }
}
