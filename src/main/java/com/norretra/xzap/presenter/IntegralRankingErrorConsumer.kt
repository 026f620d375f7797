/*
 * Error handler for IntegralRankingPresenter requests. With a view attached, it toasts the
 * NetErrorMessages.handleError text and then calls showLoading. With no view, nothing happens.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class IntegralRankingErrorConsumer(private val presenter: IntegralRankingPresenter) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    presenter.view?.let {
      it.showToast(NetErrorMessages.handleError(throwable))
      it.showLoading()
    }
  }
}
