/*
 * Turns a course audio list response into view calls: a code other than 200 shows the mapped API
 * error message as a toast, while 200 hands the data to showCourseAudioList.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CourseAudioListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseAudioListConsumer(private val presenter: CourseAudioPresenter) : Consumer<DataResponse<CourseAudioListInfo>> {
    override fun accept(response: DataResponse<CourseAudioListInfo>) {
        presenter.getView()?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showCourseAudioList(response.data)
            }
            // Called after either branch, but skipped entirely when no view is attached.
            it.showLoading()
        }
    }
}
