/*
 * Handles a star course list response for CourseListPresenter: a non-200 code shows a toast with
 * an error from buildApiError, while 200 passes the list to showStartCourses.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class StarCourseConsumer(val presenter: CourseListPresenter) :
    Consumer<DataResponse<List<GetHomeListInfo.StarCourse>>> {
    override fun accept(commResp: DataResponse<List<GetHomeListInfo.StarCourse>>) {
        presenter.view?.run {
            if (commResp.code != 200) {
                showToast(NetErrorMessages.buildApiError(commResp.code).message)
            } else {
                showStartCourses(commResp.data)
            }
            // Runs after either branch, just as StarCourseErrorConsumer also ends with it.
            showLoading()
        }
    }
}
