/*
 * Marks all messages as read through a lazily built MarkAllReadRepository, shows loading first,
 * and passes responses to MarkReadResponseHandler.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.MarkAllMsgReadContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * 将所有消息标为已读的Presenter
 *
 * 业务逻辑的类
 */
class MarkAllMsgReadPresenter: BasePresenter<MarkAllMsgReadContract.MarkAllMsgReadView>(),
                                MarkAllMsgReadContract.MarkAllMsgReadPresenter {
    /**
     * Passing the object itself works because lazy takes a () -> T and the factory implements
     * Function0.
     */
    private val modelDelegate = lazy(MarkAllMsgReadModelFactory)
    /**
     * 消息已经标定为全部已读
     */
    override fun markAllMsgRead() {
        view?.showLoading()
        // The error lambda only hides loading, so a failed request shows no toast, while a
        // response with a non-200 code does.
        val subscription =
        model.markAllRead()
                .subscribe(MarkReadResponseHandler(this), { view?.hideLoading() })
        addSubscription(subscription)
    }

    private val model by modelDelegate
}
