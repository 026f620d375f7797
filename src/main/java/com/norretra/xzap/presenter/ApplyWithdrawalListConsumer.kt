/*
 * Delivers a withdrawal-application list response to the view of a PromoteCodePagePresenter,
 * choosing between showing the list and showing an error toast by response code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.ApplyWithdrawalListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ApplyWithdrawalListConsumer(private val presenter: PromoteCodePagePresenter) : Consumer<DataResponse<List<ApplyWithdrawalListInfo>>> {
    override fun accept(dataResponse: DataResponse<List<ApplyWithdrawalListInfo>>) {
        presenter.getView()?.let { view ->
            if (dataResponse.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            } else {
                view.showApplyList(dataResponse.data)
            }
            view.showLoading()
        }
    }
}
