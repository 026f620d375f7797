/*
 * Turns a self-test answer list response into view calls: a code other than 200 shows the message
 * of the API error built from that code, while 200 passes the list to showAnswers.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetAnswerInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class AnswerListConsumer(private val presenter: SelfTestAnswerPresenter) : Consumer<DataResponse<List<GetAnswerInfo>>> {
    override fun accept(response: DataResponse<List<GetAnswerInfo>>) {
        presenter.getView()?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showAnswers(response.data)
            }
            // Runs after either branch, and only while a view is attached.
            it.showLoading()
        }
    }
}
