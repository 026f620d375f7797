/*
 * Turns a reply carrying a list of ActiveShareInfo into updates on the presenter's view, cast to
 * ActivityShareView. When that view is null, every call is skipped.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.ActiveShareInfo
import com.norretra.xzap.mvp.contract.ActivityShareContract
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ActiveShareInfoConsumer(private val presenter: ActivePresenter) : Consumer<DataResponse<List<ActiveShareInfo>>> {
    override fun accept(response: DataResponse<List<ActiveShareInfo>>) {
        with(presenter.getView() as ActivityShareContract.ActivityShareView?) {
            if (response.code != 200) {
                this?.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                this?.showActivityShares(response.data)
            }
            // Runs after either branch, so loading ends whether the code was 200 or not.
            this?.hideLoading()

        }
    }

}
