/*
 * Passes a card number to PromoteCodeModel.bindCode and subscribes with two handlers bound to this
 * presenter: BindCardResultConsumer gets each emitted result and BindCardErrorConsumer gets a
 * stream error.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.BindCardContract
import com.norretra.xzap.mvp.model.PromoteCodeModel
import com.norretra.xzap.ui.base.BasePresenter

/**
 * Presenter for binding a card. The model comes from BindInviteCodeModelFactory.
 */
class BindInviteCodePresenter : BasePresenter<BindCardContract.BindCardView>(), BindCardContract.BindCardPresenter{
    override fun bindCard(cardNo: String?) {
        view?.hideLoading()
        addSubscription(model.bindCode(cardNo).subscribe(BindCardResultConsumer(this),
                BindCardErrorConsumer(this)))
    }

    /**
     * Because it is lazy, it is built on the first bindCard call and reused afterwards, so its
     * place after the method does not matter.
     */
    private val model:PromoteCodeModel by lazy{BindInviteCodeModelFactory.create()}
}
