/*
 * Maps a SignStateInfo reply to view calls for SignStatePresenter; when no view is attached,
 * nothing happens.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SignStateInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SignStateConsumer(private val presenter: SignStatePresenter) : Consumer<DataResponse<SignStateInfo>> {
    override fun accept(t: DataResponse<SignStateInfo>) {
        val view = presenter.getView()

        if (view != null) {
            // Only code 200 hands the data to showSignState; for any other code, for example 403,
            // the buildApiError message is toasted.
            if (t.code == 200) {
                view.showSignState(t.data)
            } else {
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            }
            // Called after either branch.
            view.showLoading()
        }
    }

}
