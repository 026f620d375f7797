/*
 * Requests a page of FinalPracticeMine data from a FinalPracticeApi. Results go to
 * FinalPracticeAnswerConsumer and failures to FinalPracticeErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.FinalPracticeApi
import com.norretra.xzap.mvp.contract.IFinalPracticeContract
import com.norretra.xzap.ui.base.BasePresenter

class FinalPracticeAnswerListPresenter : BasePresenter<IFinalPracticeContract.FinalPracticeMineView>(), IFinalPracticeContract.FinalPracticeMinePresenter {

    /**
     * FinalPracticeModelProvider is invoked once, on the first request, and every later call
     * reuses that same FinalPracticeApi.
     */
    private val model: FinalPracticeApi by lazy(FinalPracticeModelProvider)

    /**
     * All five arguments pass through unchanged, null included. hideLoading runs before
     * subscribing; the disposable goes to addSubscription.
     */
    override fun getFinalPracticeMine(id: String?, empId: String?, pageindex: String?, pageSize: String?, token: String?) {
        // Runs for every page, not only when pageindex is "1" as in the paged presenters.
        view?.hideLoading()

        val register = model.getFinalPracticeMine2(id, empId, pageindex, pageSize, token)
                .subscribe(FinalPracticeAnswerConsumer(this), FinalPracticeErrorConsumer(this))
         addSubscription(register)
    }
}
