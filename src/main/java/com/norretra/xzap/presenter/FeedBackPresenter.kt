/*
 * Uploads user feedback: upFeedBack sends the content type and text through a FeedBackModel built
 * on first use, VoidResponseConsumer handles the reply and FeedBackErrorConsumer toasts failures.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.FeedBackModel
import com.norretra.xzap.mvp.contract.IFeedBackContract
import com.norretra.xzap.ui.base.BasePresenter

class FeedBackPresenter : BasePresenter<IFeedBackContract.FeedBackView>(), IFeedBackContract.FeedBackPresenter {

    private val model: FeedBackModel by lazy(FeedbackModelFactory::create)

    override fun upFeedBack(content_type: String, content: String) {
        val disposable = model.upFeedback(content_type, content)
                .subscribe(VoidResponseConsumer(this),
                        FeedBackErrorConsumer(this))
        addSubscription(disposable)
    }
}
