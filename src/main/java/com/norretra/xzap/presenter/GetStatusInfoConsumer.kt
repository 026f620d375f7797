/*
 * Maps a GetStatusInfo reply to view calls for EssStatusPresenter; when no view is attached,
 * nothing happens.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetStatusInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class GetStatusInfoConsumer(private val presenter: EssStatusPresenter) : Consumer<DataResponse<GetStatusInfo>> {
    override fun accept(t: DataResponse<GetStatusInfo>) {
        val view = presenter.getView()
        if (view != null) {
            // Any non-200 code toasts the buildApiError message; the data reaches showStatus only
            // for 200, and no loading call is made in either case.
            if (t.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            } else {
                view.showStatus(t.data)
            }
        }
    }

}
