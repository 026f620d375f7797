/*
 * Sends a payment-info response to SchoolPayPresenter's view, in the same way as
 * SchoolPayResultConsumer. Code 200 goes to showPayInfo, and any other code becomes a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SchoolPayInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolPayResultHandler(private val presenter: SchoolPayPresenter) : Consumer<DataResponse<SchoolPayInfo>> {
    override fun accept(response: DataResponse<SchoolPayInfo>) {
        presenter.view?.apply {
            // For example, code 500 leaves response.data unread and shows
            // buildApiError(500).message.
            when (response.code) {
                200 -> {
                    showPayInfo(response.data)
                }
                else -> {
                    showToast(NetErrorMessages.buildApiError(response.code).message)
                }
            }
            // This runs after both branches, so showLoading is called once per response.
            showLoading()
        }
    }
}
