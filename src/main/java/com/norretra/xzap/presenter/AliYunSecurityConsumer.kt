/*
 * Passes an RxJava response carrying Aliyun security info to the presenter's view, showing the
 * data on success or a toast with an error message built from the response code otherwise.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.getAliYunSecuityInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class AliYunSecurityConsumer(private val presenter: AliyunPerfectInfoPresenter) : Consumer<DataResponse<getAliYunSecuityInfo>> {
    override fun accept(response: DataResponse<getAliYunSecuityInfo>) {
        // When getView returns null, the response is dropped and nothing is shown.
        presenter.getView()?.let {
            // Data reaches showAliyunSecurity only on code 200. Neither branch makes a loading
            // call.
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showAliyunSecurity(response.data)
            }
        }
    }
}
