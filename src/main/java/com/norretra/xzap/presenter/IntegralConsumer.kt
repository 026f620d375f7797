/*
 * Applies an integral info reply to the presenter's IntegralTaskView. A non-200 code shows the
 * mapped error as a toast, and a 200 shows the data.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetIntegralInfo
import com.norretra.xzap.mvp.contract.IntegralTaskContract
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class IntegralConsumer(private val presenter: IntegralTaskPresenter) : Consumer<DataResponse<GetIntegralInfo>> {
    override fun accept(response: DataResponse<GetIntegralInfo>) {
        with(presenter.getView() as IntegralTaskContract.IntegralTaskView?) {
            if (response.code != 200) {
                this?.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                this?.showIntegralInfo(response.data)
            }
            // Runs on both branches, so loading ends either way; it is skipped when the view is
            // null.
            this?.hideLoading()
        }
    }

}
