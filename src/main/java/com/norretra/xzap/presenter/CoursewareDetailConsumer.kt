/*
 * Passes a courseware-detail response to the SchemePackagePresenter's view, showing the detail on
 * code 200 and a toast otherwise, then calling showLoading in both cases.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetCoursewareDetailProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CoursewareDetailConsumer(val presenter: SchemePackagePresenter) : Consumer<DataResponse<GetCoursewareDetailProtocal>> {
    override fun accept(getCoursewareDetailProtocalDataResponse: DataResponse<GetCoursewareDetailProtocal>) {
        // A null view means the response is discarded without any call.
        presenter.getView()?.let { view ->
            if (getCoursewareDetailProtocalDataResponse.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(getCoursewareDetailProtocalDataResponse.code).message)
            } else {
                view.showCoursewareDetail(getCoursewareDetailProtocalDataResponse.data)
            }
            view.showLoading()
        }
    }
}
