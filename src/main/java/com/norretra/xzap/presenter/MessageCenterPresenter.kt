/*
 * Loads the unread message count through a model that UnReadMsgModelFactory.createInstance builds
 * lazily, with MsgNumConsumer and MsgNumErrorConsumer as handlers.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.MessageCenterNumContract
import com.norretra.xzap.ui.base.BasePresenter

class MessageCenterPresenter : MessageCenterNumContract.MessageCenterNumPresenter,
        BasePresenter<MessageCenterNumContract.MessageCenterNumView>() {
    /**
     * Created on the first getUnReadMsgNum call and kept for every later call.
     */
    private val PerfectInfoModel by lazy(UnReadMsgModelFactory::createInstance)

    override fun getUnReadMsgNum() {
        PerfectInfoModel.loadUnReadMsgNum().subscribe(MsgNumConsumer(this),
            MsgNumErrorConsumer(this)).also { addSubscription(it) }
    }

}
