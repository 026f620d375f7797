/*
 * Delivers a PromoteBindBankListInfo list response to the PromoteCodeSummaryPresenter's view: code
 * 200 goes to showBindBankList, and any other code is toasted via buildApiError.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PromoteBindBankListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PromoteBindBankConsumer(private val presenter: PromoteCodeSummaryPresenter) : Consumer<DataResponse<List<PromoteBindBankListInfo>>> {
    override fun accept(dataResponse: DataResponse<List<PromoteBindBankListInfo>>) {
        presenter.getView()?.let { view ->
            if (dataResponse.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            } else {
                view.showBindBankList(dataResponse.data)
            }
            // This follows both branches, so showLoading is called once for each response that
            // reaches a view.
            view.showLoading()
        }
    }
}
