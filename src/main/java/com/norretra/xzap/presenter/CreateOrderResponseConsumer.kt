/*
 * Turns the reply to a score-paid order into one view call picked by response code, then always
 * calls onConsumeScoreFinished, and does nothing if ScoreOrderPresenter has no view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CreatOrderByScoreInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CreateOrderResponseConsumer(private val presenter: ScoreOrderPresenter) : Consumer<DataResponse<CreatOrderByScoreInfo>> {
    override fun accept(response: DataResponse<CreatOrderByScoreInfo>) {
        presenter.view?.apply {
            // 返回码 10028 单独交给 showConsumeScoreError 处理
            if (response.code == 10028) {
                showConsumeScoreError(response.data)
            } else if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showConsumeScoreSuccess(response.data)
            }
            presenter.view?.apply {
                onConsumeScoreFinished()
            }
        }
    }
}
