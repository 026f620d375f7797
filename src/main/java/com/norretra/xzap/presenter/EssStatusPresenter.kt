/*
 * Fetches an article's status through model.getStatus2, hands results to GetStatusInfoConsumer and
 * failures to StatusErrorConsumer, and keeps the subscription with addSubscription. The model
 * comes lazily from CommentModelFactory.instance.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.IEssDetailContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * 专栏文章状态的Presenter
 */
class EssStatusPresenter: BasePresenter<IEssDetailContract.GetStatusView>(),
                                       IEssDetailContract.GetStatusPresenter {
    private val modelDelegate = lazy(CommentModelFactory.instance)
    /**
     * 按文章id获得状态信息
     */
    override fun getStatus(id: String?) {
        // No loading indicator is shown for this request.
        val subscription =
        model.getStatus2(id)
                .subscribe(GetStatusInfoConsumer(this),
                        StatusErrorConsumer(this))
        addSubscription(subscription)
    }

    private val model by modelDelegate
}
