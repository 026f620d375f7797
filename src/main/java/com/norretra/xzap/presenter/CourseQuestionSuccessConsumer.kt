/*
 * Receives a course question response for SchoolCourseOperationPresenter: any code other than 200
 * is toasted as an API error, 200 passes data to showSchoolCourseQuestion, and in both cases
 * showLoading is called afterwards, all skipped once the view is detached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SchoolCourseQuestionInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseQuestionSuccessConsumer(private val presenter: SchoolCourseOperationPresenter) : Consumer<DataResponse<SchoolCourseQuestionInfo>> {

    override fun accept(courseInfoBean: DataResponse<SchoolCourseQuestionInfo>) {
        val view = presenter.mRootView
        if(view != null){
            if (courseInfoBean.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(courseInfoBean.code).message)
            } else {
                view.showSchoolCourseQuestion(courseInfoBean.data)
            }
            view.showLoading()
        }
    }
}
