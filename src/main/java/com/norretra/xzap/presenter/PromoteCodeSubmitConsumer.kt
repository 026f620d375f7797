/*
 * Handles the delete-employee response for EmployeeDeletePresenter. Code 200 calls
 * showDeleteSuccess and any other code toasts the mapped API error.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PromoteCodeSubmitConsumer(private val presenter: EmployeeDeletePresenter) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(employeeBean: DataResponse<EmpResponse>) {
        val view = presenter.view
        if (view != null) {
            // The EmpResponse payload is never read here; only the code decides which branch runs.
            if (employeeBean.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(employeeBean.code).message)
            } else {
                view.showDeleteSuccess()
            }
        }
    }

}
