/*
 * Passes a school-introduction response to the SchoolIntroducePresenter's view: code 200 goes to
 * showSchoolIntroduce, and other codes become a toast from buildApiError.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SchoolIntroduceInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolIntroduceConsumer<T>(private val presenter: SchoolIntroducePresenter) : Consumer<DataResponse<SchoolIntroduceInfo>> {
    override fun accept(schoolIntroduceInfoDataResponse: DataResponse<SchoolIntroduceInfo>) {
        presenter.getView()?.let { view ->
            if (schoolIntroduceInfoDataResponse.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(schoolIntroduceInfoDataResponse.code).message)
            } else {
                view.showSchoolIntroduce(schoolIntroduceInfoDataResponse.data)
            }
            // This runs after either branch; a missing view skips the whole response, this call
            // included.
            view.showLoading()
        }
    }
}
