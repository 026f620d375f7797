package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ChangeTelContract
import com.norretra.xzap.mvp.model.ChangeTelModel
import com.norretra.xzap.ui.base.BasePresenter

/**
 * Sends the new phone number with its code; success goes to LoginConsumer and failures to
 * ChangeTelErrorHandler.
 */
class ChangeTelPresenter : ChangeTelContract.ChangeTelPresenter, BasePresenter<ChangeTelContract.ChangeTelView>() {

    private val modelLazy by lazy { ChangeTelModel() }
    override fun changeTel(tel: String, code: String) {
        mView?.hideLoading()
        val subscription = modelLazy.changeTel2(tel, code)
                .subscribe(LoginConsumer(this), ChangeTelErrorHandler(this))
        addSubscription(subscription)
    }
}
