/*
 * Presenter for activating an exchange code against an ActivateView. The request goes through an
 * ExchangeApi, and both result consumers reach the view through this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.ExchangeApi
import com.norretra.xzap.mvp.contract.ActivateExchangeCodeContract
import com.norretra.xzap.ui.base.BasePresenter

/*
兑换代码-激活兑换码
presenter
 */
class ExchangeCodeActivatePresenter : BasePresenter<ActivateExchangeCodeContract.ActivateView>(),
        ActivateExchangeCodeContract.ActivatePresenter {

    /**
     * Created on the first activate() call, not at construction.
     */
    private val model by lazy { ExchangeApi() }

    /**
     * Loading is shown before the request starts. Success goes to ActivateExchangeCodeResponseConsumer and failure to
     * SchemeErrorConsumer.
     */
    override fun activate(code: String) {
        // If the cast view is null, no loading is shown but the request is still sent.
        with(getView() as ActivateExchangeCodeContract.ActivateView?) {
            this?.showLoading()
        }
        // The code is passed as given, with no check for blank input here.
        addSubscription(model.activateCode(code)
                .subscribe(ActivateExchangeCodeResponseConsumer(this@ExchangeCodeActivatePresenter),
                        SchemeErrorConsumer(this@ExchangeCodeActivatePresenter)))
    }
}
