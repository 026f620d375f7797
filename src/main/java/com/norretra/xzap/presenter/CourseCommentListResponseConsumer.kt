/*
 * Delivers a course comment list response to CourseCommentPresenter's view. Any code other than
 * 200 becomes a toast of the NetErrorMessages text for that code; otherwise the data goes to
 * showCommentList.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CourseCommentListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseCommentListResponseConsumer(private val presenter: CourseCommentPresenter) : Consumer<DataResponse<CourseCommentListInfo>> {

    override fun accept(it: DataResponse<CourseCommentListInfo>) {
        presenter.view?.run {
            if (it.code != 200) showToast(NetErrorMessages.buildApiError(it.code).message)
            else showCommentList(it.data)
            // Runs after either branch.
            showLoading()
        }
    }
}
