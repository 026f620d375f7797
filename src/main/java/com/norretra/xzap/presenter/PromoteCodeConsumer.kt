/*
 * Shows a PromoteCodeInfo result through showQRCode on PromoteQrCodePresenter's view when the code
 * is 200, and otherwise shows buildApiError's message as a toast. showLoading follows in both
 * cases, and a null view skips everything.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PromoteCodeInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PromoteCodeConsumer : Consumer<DataResponse<PromoteCodeInfo>> {
    
    private val presenter: PromoteQrCodePresenter
    
    constructor(presenter: PromoteQrCodePresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(response: DataResponse<PromoteCodeInfo>) {
        run {
            val view = presenter.view
            if (view != null) {
                if (response.code == 200) {
                    // Only a code of exactly 200 counts as success, so 201 also goes to the toast
                    // branch.
                    view.showQRCode(response.data)
                } else view.showToast(NetErrorMessages.buildApiError(response.code).message)
                view.showLoading()
            }
        }
    }
}
