/*
 * Shows a user's commission and Yubi data: a code other than 200 shows the mapped API error
 * message as a toast, while 200 passes the data to showCommissionAndYubi.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.UserCommissionAndYubiInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class UserCommissionConsumer<T>(private val presenter: CommissionAndYubiPresenter) : Consumer<DataResponse<UserCommissionAndYubiInfo>> {
    override fun accept(response: DataResponse<UserCommissionAndYubiInfo>) {
        // No loading call follows either branch, and nothing happens without a view.
        presenter.getView()?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showCommissionAndYubi(response.data)
            }
        }
    }
}
