/*
 * Loads the sign-in state: shows loading, calls model.fetchSignState, sends results to
 * SignProtocolConsumer and failures to GotoSignErrorHandler, and registers the subscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.GotoSignContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * 签到
 */
class GotoSignPresenter: BasePresenter<GotoSignContract.GotoSignView>(),
                         GotoSignContract.GotoSignPresenter {
    /**
     * The model is created from SignModelFactory.instance only on the first use of model.
     */
    private val modelDelegate = lazy(SignModelFactory.instance)
    /**
     * 加载签到状态
     */
    override fun loadSignState() {
        view?.showLoading()
        val subscription =
                model.fetchSignState()
                .subscribe(SignProtocolConsumer(this),
                        GotoSignErrorHandler(this))
        addSubscription(subscription)
    }

    private val model by modelDelegate
}
