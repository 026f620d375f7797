/*
 * Takes a comment-list response for an EssDetailPresenter's view. Code 200 passes the comments to
 * showComments.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EssCommentInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class EssCommentConsumer(private val presenter: EssDetailPresenter) : Consumer<DataResponse<EssCommentInfo>> {
    @Throws(Exception::class)
    override fun accept(it: DataResponse<EssCommentInfo>) {
        presenter.view?.apply {
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
                // On a failed code, the view's empty-comments path runs after the toast.
                showEmptyComments()
            } else {
                showComments(it.data)
            }
        }
    }
}
