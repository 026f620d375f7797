/*
 * Loads the ranking. loadIntegralRanking calls hideLoading on the view and subscribes to
 * IntegralRankingModel.fetchRanking. Results go to IntegralRankingConsumer and errors to
 * IntegralRankingErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.IntegralRankingContract
import com.norretra.xzap.mvp.model.IntegralRankingModel
import com.norretra.xzap.ui.base.BasePresenter

class IntegralRankingPresenter : BasePresenter<IntegralRankingContract.IntegralRankingView>(), IntegralRankingContract.IntegralRankingPresenter {
    /**
     * Built on first use, when loadIntegralRanking first runs.
     */
    private val model by lazy { IntegralRankingModel() }
    override fun loadIntegralRanking() {
        view?.hideLoading()
        val disposable = model.fetchRanking()
                .subscribe(
                        IntegralRankingConsumer(this),
                        IntegralRankingErrorConsumer(this)
                )
        addSubscription(disposable)
    }
}
