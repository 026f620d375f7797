/*
 * Handles a private letter list response for PrivateLetterPresenter: a non-200 code becomes a
 * toast from buildApiError, and 200 passes the list to showPrivateLetters.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PrivateListConsumer(val presenter: PrivateLetterPresenter) :
    Consumer<DataResponse<List<PrivateListProtocal.DataBean>>> {
    override fun accept(commResp: DataResponse<List<PrivateListProtocal.DataBean>>) {
        presenter.view?.run {
            if (commResp.code != 200) {
                showToast(NetErrorMessages.buildApiError(commResp.code).message)
            } else {
                showPrivateLetters(commResp.data)
            }
            // Called whatever the code, once the list or the toast has been handled.
            showLoading()
        }
    }
}
