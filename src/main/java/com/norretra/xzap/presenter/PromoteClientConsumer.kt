/*
 * Turns a response carrying a list of promoted clients into view calls: a code other than 200
 * shows the message of the API error built from that code as a toast, while 200 passes the list to
 * showMyClients.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PromoteMyClientInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PromoteClientConsumer(private val presenter: MyClientPresenter) : Consumer<DataResponse<List<PromoteMyClientInfo>>> {
    override fun accept(response: DataResponse<List<PromoteMyClientInfo>>) {
        presenter.getView()?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showMyClients(response.data)
            }
            // The loading ends after either branch, but only while a view is attached.
            it.hideLoading()
        }
    }
}
