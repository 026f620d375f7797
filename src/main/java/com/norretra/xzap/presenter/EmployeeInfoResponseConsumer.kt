/*
 * Handles an add-employee response for AddEmployeePresenter. Code 200 calls showAddSuccess and any
 * other code toasts the NetErrorMessages text for it; showLoading runs afterwards either way.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class EmployeeInfoResponseConsumer(private val presenter: AddEmployeePresenter) : Consumer<DataResponse<EmpResponse>> {

    override fun accept(it: DataResponse<EmpResponse>) {
        presenter.view?.run {
            if (it.code != 200) showToast(NetErrorMessages.buildApiError(it.code).message)
            else showAddSuccess()
            showLoading()
        }
    }
}
