package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.api.PromoteRepository
import com.norretra.xzap.ui.base.BasePresenter

/**
 * Loads the promotion top list through PromoteRepository. The result goes to PromoteTopConsumer
 * and failures go to CommissionRankingErrorConsumer, both built with this presenter.
 */
class PromoteTopPresenter : BasePresenter<PromoteCodeContract.TopView>(), PromoteCodeContract.TopPresenter {
    private val model: PromoteRepository by lazy { PromoteRepository() }
    override fun getTop() {
        // Called before loadPromoteTop is invoked.
        view?.hideLoading()
        val flow = model.loadPromoteTop()
        val subscribe = flow.subscribe(PromoteTopConsumer(this), CommissionRankingErrorConsumer(this))
        addSubscription(subscribe)
    }
}
