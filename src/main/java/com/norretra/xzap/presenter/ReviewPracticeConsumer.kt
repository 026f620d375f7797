/*
 * Success handler for PractiseDetailPresenter's review request. A code other than 200 toasts the
 * buildApiError message. Code 200 passes data to showCommentSuccess.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetReviewPractice
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ReviewPracticeConsumer(private val presenter: PractiseDetailPresenter): Consumer<DataResponse<GetReviewPractice>> {
  override fun accept(response: DataResponse<GetReviewPractice>) {
    presenter.view?.let {
      if (response.code != 200) {
        it.showToast(NetErrorMessages.buildApiError(response.code).message)
      } else
        it.showCommentSuccess(response.data)
      // This call is outside the unbraced else, so showLoading follows both branches.
      it.showLoading()
    }
  }
}
