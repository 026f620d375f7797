package com.norretra.xzap.presenter

import com.norretra.xzap.api.MessageMarkRepository
import com.norretra.xzap.mvp.contract.MarkMsgContract
import com.norretra.xzap.ui.base.BasePresenter

class MarkMsgPresenter : BasePresenter<MarkMsgContract.MarkMsgView>(), MarkMsgContract.MarkMsgPresenter {

    private val model: MessageMarkRepository by lazy {
        MessageMarkModelFactory.instance()
    }

    /**
     * messageId may be null and is forwarded unchanged. An error only clears the loading state.
     */
    override fun markMsgRead(messageId: String?) {
        view?.hideLoading()
        val c = model.markMessage(messageId)
                .subscribe(MarkMsgReadResponseConsumer(this), { view?.hideLoading() })
        addSubscription(c)
    }
}
