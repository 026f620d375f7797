/*
 * Result of the send-code request: 200 calls showCountdown, and any other code toasts
 * buildApiError's message.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class SendCodeResponseConsumer(private val presenter: SendCodePresenter): Consumer<DataResponse<EmpResponse>> {
  override fun accept(response: DataResponse<EmpResponse>) {
    presenter.view?.let {
      if (response.code != 200) {
        it.showToast(NetErrorMessages.buildApiError(response.code).message)
      } else
        it.showCountdown()
      // The else without braces covers only showCountdown, so this line runs after both branches.
      it.showLoading()
    }
  }
}
