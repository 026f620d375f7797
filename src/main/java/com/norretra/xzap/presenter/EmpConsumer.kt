/*
 * Reports the result of a profile submission: a code other than 200 shows the mapped API error
 * message, while 200 calls showPerfectSuccess on the view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class EmpConsumer(private val presenter: PerfectInfoSubmitPresenter) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(response: DataResponse<EmpResponse>) {
        presenter.getView()?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showPerfectSuccess()
            }
            // Loading ends after either outcome, provided a view is attached.
            it.hideLoading()
        }
    }
}
