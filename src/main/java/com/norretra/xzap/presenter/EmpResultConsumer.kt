/*
 * Turns an EmpResponse reply into view calls for CompanyInfoPresenter; when no view is attached,
 * the reply is dropped.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class EmpResultConsumer(private val presenter: CompanyInfoPresenter) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(t: DataResponse<EmpResponse>) {
        val view = presenter.getView()

        if (view != null) {
            // Only code 200 counts as success; any other code, for example 500, goes through
            // buildApiError and its message is toasted.
            if (t.code == 200) {
                view.onUpdateSuccess()
            } else {
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            }
            // Runs after either branch, so both success and API error end with showLoading.
            view.showLoading()
        }
    }

}
