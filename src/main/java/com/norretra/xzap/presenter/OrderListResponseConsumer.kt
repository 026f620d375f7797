/*
 * Delivers the support test answer list fetched for TeacherTrainTestSavePresenter to its view, and
 * drops the response without any call when no view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SupportTestAnswerLists
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class OrderListResponseConsumer(private val presenter: TeacherTrainTestSavePresenter) : Consumer<DataResponse<List<SupportTestAnswerLists>>> {
    /**
     * Only code 200 hands response.data to showSupportTestAnswers, and other codes toast.
     * hideLoading runs on both paths.
     */
    override fun accept(response: DataResponse<List<SupportTestAnswerLists>>) {
        presenter.view?.apply {
            // For a code such as 404, only the message from buildApiError is shown and
            // response.data is not read.
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showSupportTestAnswers(response.data)
            }
            hideLoading()
        }
    }
}
