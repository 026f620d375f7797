/*
 * Sends a teacher-training course response to TeacherTrainCoursePresenter's view. Code 200 passes
 * the data to showTeacherTrainCourseInfo, and any other code becomes a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.TeacherTrainCourseInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class TeacherTrainResultConsumer(private val presenter : TeacherTrainCoursePresenter) : Consumer<DataResponse<TeacherTrainCourseInfo>>{

    override fun accept(response: DataResponse<TeacherTrainCourseInfo>) {
        presenter.view?.apply {
            // Here showLoading is called before the view receives the data or the toast, not
            // after.
            showLoading()
            // For example, code 500 leaves response.data unread and shows
            // buildApiError(500).message.
            when(response.code){
                200 -> {
                    showTeacherTrainCourseInfo(response.data)
                }
                else -> {
                    showToast(NetErrorMessages.buildApiError(response.code).message)
                }
            }
        }
    }

}
