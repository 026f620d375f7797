/*
 * Turns a curated-course response into view calls: code 200 passes response.data to
 * showExcellentCourses, and any other code toasts the message from buildApiError.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 精选课程响应处理器
 */
internal class ExcellentCourseConsumer(val presenter: ExcellentCoursePresenter):
                                  Consumer<DataResponse<List<GetHomeListInfo.ExcellentCourse>>> {
    override fun accept(response: DataResponse<List<GetHomeListInfo.ExcellentCourse>>) {
        presenter.view?.run {
            if (response.code == 200)
                showExcellentCourses(response.data)
            else
                showToast(NetErrorMessages.buildApiError(response.code).message)
            // hideLoading runs after both branches, so loading ends whether the API reported
            // success or an error code; if the view is null, nothing runs at all.
            hideLoading()
        }
    }

}
