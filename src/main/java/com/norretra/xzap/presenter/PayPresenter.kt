/*
 * Places a score-based order by forwarding score, item id, item type and buy count unchanged to
 * createScoreOrder, with CreateOrderConsumer and CreateOrderErrorConsumer handling the outcome.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.OrderCreateRepository
import com.norretra.xzap.mvp.contract.IScorePayContract
import com.norretra.xzap.ui.base.BasePresenter

class PayPresenter : BasePresenter<IScorePayContract.ScorePayView>(), IScorePayContract.ScorePayPresenter {
    private val model: OrderCreateRepository by lazy {
        OrderCreateModelFactory.instance()
    }

    override fun payByScore(score: String?, itemId: String?, itemType: String?, buyCount: String?) {
        // hideLoading runs before the request; all four arguments may be null and are not checked
        // here.
        view?.hideLoading()
        val c = model.createScoreOrder(score, itemId, itemType, buyCount)
                .subscribe(CreateOrderConsumer(this), CreateOrderErrorConsumer(this))
        addSubscription(c)
    }
}
