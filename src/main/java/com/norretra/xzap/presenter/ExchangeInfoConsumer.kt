/*
 * Delivers an exchange-info response to the view: a non-200 code becomes a toast with the mapped
 * API error message, and a 200 passes data to showExchangeInfo.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetExchangeInfoBean
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ExchangeInfoConsumer(private val presenter: ExchangeCodePresenter) :
        Consumer<DataResponse<GetExchangeInfoBean>> {
    override fun accept(t: DataResponse<GetExchangeInfoBean>) {
        presenter.view?.apply {
            if (t.code != 200) {
                showToast(NetErrorMessages.buildApiError(t.code).message)
            } else {
                showExchangeInfo(t.data)
            }
            // showLoading runs after either branch, so it follows every response that reaches this
            // consumer while a view is attached.
            showLoading()
        }
    }
}
