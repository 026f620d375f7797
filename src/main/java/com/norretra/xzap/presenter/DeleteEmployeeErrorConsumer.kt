/*
 * Error handler for AddEmployeePresenter requests. With a view attached, it toasts the
 * NetErrorMessages.handleError text and then calls showLoading. With no view, the error is
 * ignored.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class DeleteEmployeeErrorConsumer(private val presenter: AddEmployeePresenter): Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    presenter.view?.let {
      it.showToast(NetErrorMessages.handleError(throwable))
      it.showLoading()
    }
  }
}
