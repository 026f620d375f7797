/*
 * Fetches the sign state through a lazily created SignStateModel, sending the response to
 * SignStateConsumer and errors to SupportErrorHandler, each given this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISignStateContract
import com.norretra.xzap.mvp.model.SignStateModel
import com.norretra.xzap.ui.base.BasePresenter

class SignStatePresenter : BasePresenter<ISignStateContract.SignStateView>(),
    ISignStateContract.SignStatePresenter {
    /**
     * SchoolModelFactory serves as the lazy initializer, so the model is built on first use.
     */
    private val modelDelegate = lazy(SchoolModelFactory)

    private val model: SignStateModel by modelDelegate

    override fun loadSignState() {
        view?.hideLoading()
        val disposable = model.getSignState2()
            .subscribe(
                SignStateConsumer(this),
                SupportErrorHandler(this)
            )
        // Hands the Disposable to BasePresenter; each call adds one more.
        addSubscription(disposable)
    }
}
