/*
 * Delivers the bank list to PromoteCodeSubmitPresenter's view when the code is 200, and otherwise
 * toasts the API error message.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PromoteBankListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**获取银行列表 */
class PromoteBankConsumer(private val presenter: PromoteCodeSubmitPresenter)
    : Consumer<DataResponse<List<PromoteBankListInfo>>> {
    override fun accept(it: DataResponse<List<PromoteBankListInfo>>) {
        presenter.view?.apply {
            // For example, code 404 toasts buildApiError(404).message, and showBankList is not
            // called.
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                showBankList(it.data)
            }
            // Called after either branch.
            showLoading()
        }
    }
}
