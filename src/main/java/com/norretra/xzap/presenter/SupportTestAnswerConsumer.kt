/*
 * Maps a list of SupportTestAnswerLists from a DataResponse to view calls for
 * SchoolCourseTestPresenter; when no view is attached, the reply is dropped.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SupportTestAnswerLists
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SupportTestAnswerConsumer(private val presenter: SchoolCourseTestPresenter) : Consumer<DataResponse<List<SupportTestAnswerLists>>> {
    override fun accept(t: DataResponse<List<SupportTestAnswerLists>>) {
        val view = presenter.getView()

        if (view != null) {
            // Code 200 passes the list to showSupportTestAnswers; any other code toasts the
            // message buildApiError gives for that code.
            if (t.code == 200) {
                view.showSupportTestAnswers(t.data)

            } else {
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            }
            // Runs after either branch, so both outcomes end with showLoading.
            view.showLoading()
        }
    }

}
