/*
 * Submits a comment for essId through a CommentApi and registers the resulting subscription with
 * BasePresenter. Results go to EssDetailSuccessConsumer and errors to EssDetailErrorConsumer, both
 * bound to this presenter so they can reach its view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CommentApi
import com.norretra.xzap.mvp.contract.IEssDetailContract
import com.norretra.xzap.ui.base.BasePresenter

class EssCommentSubmitPresenter : BasePresenter<IEssDetailContract.CommitCommentView>(), IEssDetailContract.CommitCommentPresenter {

    /**
     * Built on the first commitComment call, then reused by every later submission from this
     * presenter.
     */
    private val essDetailModel by lazy {
        CommentApi()
    }

    override fun commitComment(essId: String?, userId: String?, content: String?) {
        // onCommitStart is called before the request is sent; EssDetailErrorConsumer calls
        // onCommitEnd if it fails.
        view?.onCommitStart()
        val subscribe = essDetailModel.submitComment2(essId, userId, content)
            .subscribe(
                EssDetailSuccessConsumer(this),
                EssDetailErrorConsumer(this)
            )
        addSubscription(subscribe)
    }
}
