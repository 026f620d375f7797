/*
 * Submits a practice evaluation through a lazily created PracticeRepository and keeps the
 * subscription with BasePresenter. Success goes to SubmitPractiseSuccessConsumer; errors go to
 * PreciseAnswerErrorConsumer, which ends with showCommitFailure and showLoading2.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PracticeRepository
import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.ui.base.BasePresenter

class PreciseAnswerPresenter : BasePresenter<PractiseContract.CommitEvaluateView>(), PractiseContract.CommitEvaluatePresenter {

    private val preciseModel by lazy {
        PracticeRepository()
    }

    override fun commitEvaluate(practiseId: String?, userId: String?, content: String?, score: String?) {
        // Runs before the request is created, so it happens even when the view is later gone.
        view?.hideLoading3()
        val subscribe = preciseModel.submitPractice(practiseId, userId, content, score)
            .subscribe(
                SubmitPractiseSuccessConsumer(this),
                PreciseAnswerErrorConsumer(this)
            )
        addSubscription(subscribe)
    }
}
