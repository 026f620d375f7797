package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PracticeEvaluateErrorConsumer(private val presenter: PracticeReviewCommentPresenter): Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    // The error is dropped without a view. Otherwise a toast is shown, then hideLoading.
    presenter.view?.let {
      it.showToast(NetErrorMessages.handleError(throwable))
      it.hideLoading()
    }
  }
}
