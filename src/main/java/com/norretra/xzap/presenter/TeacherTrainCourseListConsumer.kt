/*
 * Handles the course-list response for TeacherTrainListPresenter, and does nothing when no view is
 * attached. Code 200 hands the data to showTeacherTrainList, and any other code toasts the message
 * NetErrorMessages builds from that code. showLoading is called afterward either way.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.TeacherTrainCourseListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class TeacherTrainCourseListConsumer(private val presenter: TeacherTrainListPresenter) : Consumer<DataResponse<TeacherTrainCourseListInfo>> {
    override fun accept(dataResponse: DataResponse<TeacherTrainCourseListInfo>) {
        presenter.view?.run {
            if (dataResponse.code == 200) {
                showTeacherTrainList(dataResponse.data)
            } else {
                showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            }
            showLoading()
        }
    }
}
