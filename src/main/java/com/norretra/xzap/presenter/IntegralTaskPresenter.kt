/*
 * Loads the points-center tasks. It shows loading, calls fetchIntegralTask on a lazily built
 * IntegralTaskModel, and hands the result to IntegralConsumer or IntegralTaskErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.IntegralTaskContract
import com.norretra.xzap.mvp.model.IntegralTaskModel
import com.norretra.xzap.ui.base.BasePresenter

/**
 * func:积分中心
 */

class IntegralTaskPresenter : BasePresenter<IntegralTaskContract.IntegralTaskView>(), IntegralTaskContract.IntegralTaskPresenter {
    override fun loadIntegralInfo() {
        view?.showLoading()
        val disposable = model.fetchIntegralTask().subscribe(IntegralConsumer(this), IntegralTaskErrorConsumer(this))
        addSubscription(disposable)
    }

    /**
     * IntegralTaskModelFactory builds this on the first loadIntegralInfo call.
     */
    private val model: IntegralTaskModel by lazy(IntegralTaskModelFactory)
}
