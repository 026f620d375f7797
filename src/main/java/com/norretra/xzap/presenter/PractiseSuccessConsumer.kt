/*
 * Maps a PractiseSuccInfo reply for CourseCommentSubmitPresenter; when no view is attached, the
 * reply is dropped.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PractiseSuccInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PractiseSuccessConsumer(private val presenter: CourseCommentSubmitPresenter) : Consumer<DataResponse<PractiseSuccInfo>> {
    override fun accept(t: DataResponse<PractiseSuccInfo>) {
        val view = presenter.getView()

        if (view != null) {
            // Code 200 passes the data to onCommitCommentSuccess; any other code toasts the
            // message buildApiError makes from that code.
            if (t.code == 200) {
                view.onCommitCommentSuccess(t.data)

            } else {
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            }
            // Runs after either branch, so both success and API error end with showLoading.
            view.showLoading()
        }
    }

}
