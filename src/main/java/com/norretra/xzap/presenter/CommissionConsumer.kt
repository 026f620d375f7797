/*
 * Turns a commission-and-bank response into view calls for PromoteCodeBankPresenter, and does
 * nothing when no view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CommissionAndBankInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CommissionConsumer(private val presenter: PromoteCodeBankPresenter)
    : Consumer<DataResponse<CommissionAndBankInfo>> {
    override fun accept(it: DataResponse<CommissionAndBankInfo>) {
        presenter.view?.apply {
            // Any code other than 200 toasts the message built for that code, so code 500 toasts
            // buildApiError(500).message and skips the data.
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                showCommissionAndBank(it.data)
            }
            // Runs on both branches, after the toast or the display.
            showLoading()
        }
    }

}
