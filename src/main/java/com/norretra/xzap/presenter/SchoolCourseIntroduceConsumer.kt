/*
 * Success callback for SchoolCourseIntroducePresenter, doing nothing if the view is gone. A
 * non-200 code becomes a toast from buildApiError, and code 200 hands the data to
 * showSchoolCourseIntroduce.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SchoolCourseIntroduceInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolCourseIntroduceConsumer(private val presenter: SchoolCourseIntroducePresenter) : Consumer<DataResponse<SchoolCourseIntroduceInfo>> {

    override fun accept(schoolCourseIntroduceInfo: DataResponse<SchoolCourseIntroduceInfo>) {
        val view = presenter.view
        view?.let {
            if (schoolCourseIntroduceInfo.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(schoolCourseIntroduceInfo.code).message)
            } else {
                it.showSchoolCourseIntroduce(schoolCourseIntroduceInfo.data)
            }
            // Runs after the toast or the display, so every response with a view attached ends in
            // showLoading.
            it.showLoading()
        }
    }
}
