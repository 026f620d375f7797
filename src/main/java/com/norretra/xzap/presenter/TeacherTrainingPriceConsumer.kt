/*
 * Success callback for TeacherTrainPresenter's price request: showLoading runs first. Then code
 * 200 passes the TeacherTrainingPriceInfo to showTeacherTrainingPrice, and any other code toasts
 * the API error.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.TeacherTrainingPriceInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class TeacherTrainingPriceConsumer(
        private val presenter: TeacherTrainPresenter
) : Consumer<DataResponse<TeacherTrainingPriceInfo>> {
    override fun accept(response: DataResponse<TeacherTrainingPriceInfo>) {
        // The whole block is skipped when the view is null.
        presenter.view?.apply {
            showLoading()

            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showTeacherTrainingPrice(response.data)
            }
        }
    }
}
