/*
 * Handles the final-practice answer list for FinalPracticeAnswerListPresenter. Code 200 shows the
 * answers and any other code toasts a mapped API error.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.FinalPracticeAnswerListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class FinalPracticeAnswerConsumer(private val presenter: FinalPracticeAnswerListPresenter) : Consumer<DataResponse<FinalPracticeAnswerListInfo>> {
    override fun accept(finalPractiseAnswerBean: DataResponse<FinalPracticeAnswerListInfo>) {
        val view = presenter.view
        if (view != null) {
            // Only 200 counts as success. For example, 401 or 500 becomes a message through
            // buildApiError and the data is not shown.
            if (finalPractiseAnswerBean.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(finalPractiseAnswerBean.code).message)
            } else {
                view.showMyAnswers(finalPractiseAnswerBean.data)
            }
            // Runs after both branches, so loading ends whether the answers were shown or an error
            // was toasted.
            presenter.view?.hideLoading()
        }
    }
}
