/*
 * Starts the score purchase through a lazily built BuyScoreListModel, sending the result to
 * VipInfoResponseHandler and errors to EssDetailErrorHandler, both given this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.BuyScoreContract
import com.norretra.xzap.mvp.model.BuyScoreListModel
import com.norretra.xzap.ui.base.BasePresenter

class BuyScorePresenter : BasePresenter<BuyScoreContract.BuyScoreView>(),
    BuyScoreContract.BuyScorePresenter {
    /**
     * The model is created on first use, not when the presenter is constructed.
     */
    private val modelDelegate = lazy(BuyScoreModelFactory.instance)

    private val model: BuyScoreListModel by modelDelegate

    override fun buyScore() {
        val feedback = model.buyIntegral2()
            .subscribe(
                VipInfoResponseHandler(this),
                EssDetailErrorHandler(this)
            )
        // Hands the Disposable to BasePresenter through addSubscription.
        addSubscription(feedback)
    }
}
