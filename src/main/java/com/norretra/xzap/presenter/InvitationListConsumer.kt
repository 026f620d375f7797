/*
 * Gives an invitation list response to the UserInvationPresenter's view: code 200 shows the list
 * via showInvitations, and any other code toasts the buildApiError message.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetUserInvatationInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class InvitationListConsumer(private val presenter: UserInvationPresenter) : Consumer<DataResponse<List<GetUserInvatationInfo>>> {
    override fun accept(dataResponse: DataResponse<List<GetUserInvatationInfo>>) {
        // Without an attached view the response is dropped, and no other view method is called.
        presenter.getView()?.let { view ->
            if (dataResponse.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            } else {
                view.showInvitations(dataResponse.data)
            }
        }
    }
}
