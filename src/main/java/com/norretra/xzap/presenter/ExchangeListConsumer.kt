/*
 * Hands an exchange-record list response to the ExchangeRecordPresenter's view: code 200 goes to
 * showExchangeList, and anything else becomes a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetExchangeListBean
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ExchangeListConsumer(private val presenter: ExchangeRecordPresenter) : Consumer<DataResponse<List<GetExchangeListBean>>> {
    override fun accept(dataResponse: DataResponse<List<GetExchangeListBean>>) {
        presenter.getView()?.let { view ->
            if (dataResponse.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            } else {
                view.showExchangeList(dataResponse.data)
            }
            view.showLoading()
        }
    }
}
