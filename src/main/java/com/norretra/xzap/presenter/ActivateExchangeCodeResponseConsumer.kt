/*
 * Handles the reply to activating an exchange code. A code of 200 tells the presenter's view that
 * the activation worked; any other code shows the error text built for that code as a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ActivateExchangeCodeResponseConsumer : Consumer<DataResponse<EmpResponse>> {
    
    private val presenter: ExchangeCodeActivatePresenter
    
    constructor(presenter: ExchangeCodeActivatePresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(response: DataResponse<EmpResponse>) {
        run {
            val view = presenter.view
            // With no view attached, the reply is dropped and nothing is shown.
            if (view != null) {
                if (response.code == 200) {
                    view.showActivateSuccess()
                } else view.showToast(NetErrorMessages.buildApiError(response.code).message)
                view.showLoading()
            }
        }
    }
}
