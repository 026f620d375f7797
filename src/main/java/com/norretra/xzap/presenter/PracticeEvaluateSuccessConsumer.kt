/*
 * Save handler for PracticeReviewCommentPresenter. A code other than 200 toasts the buildApiError
 * message. Code 200 passes data to showSaveSuccess.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PractiseSuccInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PracticeEvaluateSuccessConsumer(private val presenter: PracticeReviewCommentPresenter): Consumer<DataResponse<PractiseSuccInfo>> {
  override fun accept(response: DataResponse<PractiseSuccInfo>) {
    presenter.view?.let {
      if (response.code != 200) {
        it.showToast(NetErrorMessages.buildApiError(response.code).message)
      } else
        it.showSaveSuccess(response.data)
      // This handler ends with hideLoading, not showLoading, and the call sits outside the
      // unbraced else, so both branches reach it.
      it.hideLoading()
    }
  }
}
