/*
 * Passes the unread-count payload to showUnReadMsgNum when the code is 200, and otherwise toasts
 * the API error message for that code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.UnReadMsgNumProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class MsgNumConsumer(private val presenter: MessageCenterPresenter)
    : Consumer<DataResponse<UnReadMsgNumProtocal>> {
    /**
     * Neither branch calls a loading method, so loading state is left as it was.
     */
    override fun accept(it: DataResponse<UnReadMsgNumProtocal>) {
        presenter.view?.apply {
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                showUnReadMsgNum(it.data)
            }
        }
    }
}
