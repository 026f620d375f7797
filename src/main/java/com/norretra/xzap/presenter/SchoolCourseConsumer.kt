/*
 * Turns a school course question response into view calls: a code other than 200 shows the mapped
 * API error message as a toast, while 200 passes the data to showSchoolCourseQuestion.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SchoolCourseQuestionInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolCourseConsumer<T>(private val presenter: TeacherTrainQuestionPresenter) : Consumer<DataResponse<SchoolCourseQuestionInfo>> {
    override fun accept(response: DataResponse<SchoolCourseQuestionInfo>) {
        presenter.getView()?.let {
            // Runs before the code is checked, so it happens whichever branch follows.
            it.showLoading()
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showSchoolCourseQuestion(response.data)
            }
        }
    }
}
