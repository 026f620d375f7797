/*
 * Fetches a page of private letters by passing loadMore, pageIndex and pageSize through unchanged
 * to MessageListRepository.loadMsgList; PrivateListConsumer receives the list and
 * PrivateLetterErrorConsumer the failure.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.MessageListRepository
import com.norretra.xzap.mvp.contract.PrivateLetterListContract
import com.norretra.xzap.ui.base.BasePresenter

class PrivateLetterPresenter :
        BasePresenter<PrivateLetterListContract.PrivateLetterListView>(),
        PrivateLetterListContract.PrivateLetterListPresenter {

    private val PerfectInfoModel: MessageListRepository by lazy {
        MessageListModelFactory.instance()
    }

    override fun getPrivateLetters(loadMore: String?, pageIndex: String?, pageSize: String?) {
        // No loading method is called before this request, unlike in the pay and recharge
        // presenters.
        val c =
                PerfectInfoModel.loadMsgList(loadMore, pageIndex, pageSize)
                        .subscribe(PrivateListConsumer(this), PrivateLetterErrorConsumer(this))
        addSubscription(c)
    }
}
