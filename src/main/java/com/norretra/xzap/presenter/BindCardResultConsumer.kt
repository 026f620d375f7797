/*
 * Result side of the bind-card request: code 200 calls onBindCardSuccess, and any other code
 * toasts the message NetErrorMessages.buildApiError builds for it; showLoading follows either
 * branch.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class BindCardResultConsumer(private val presenter : BindInviteCodePresenter) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(response: DataResponse<EmpResponse>) {
        presenter.view?.apply {
            // Only 200 counts as success; code 500, for example, takes the else branch and is
            // shown as a toast.
            when (response.code) {
                200 -> {
                    onBindCardSuccess()
                }
                else -> {
                    showToast(NetErrorMessages.buildApiError(response.code).message)
                }
            }
            showLoading()
        }
    }
}
