/*
 * Consumes each DataResponse for AliyunSecurityPresenter: a 200 code passes the data to
 * showOssSecurityInfo, and any other code becomes a toast. Nothing happens while presenter.view is
 * null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.getAliYunSecuityInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class AliyunSecurityConsumer : Consumer<DataResponse<getAliYunSecuityInfo>> {
    
    private val presenter: AliyunSecurityPresenter
    
    constructor(presenter: AliyunSecurityPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(response: DataResponse<getAliYunSecuityInfo>) {
        run {
            val view = presenter.view
            if (view != null) {
                // For any code other than exactly 200, such as 500, only buildApiError's message
                // is shown as a toast, and response.data is not shown.
                if (response.code == 200) {
                    view.showOssSecurityInfo(response.data)
                } else view.showToast(NetErrorMessages.buildApiError(response.code).message)
            }
        }
    }
}
