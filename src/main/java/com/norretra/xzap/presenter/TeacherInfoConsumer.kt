/*
 * Handles the teacher-profile response for TeacherInfoPresenter. Code 200 shows the info and other
 * codes toast a mapped API error.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.MyInfoInTeacherInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class TeacherInfoConsumer(private val presenter: TeacherInfoPresenter) : Consumer<DataResponse<MyInfoInTeacherInfo>> {
    override fun accept(myInfoInTeacherBean: DataResponse<MyInfoInTeacherInfo>) {
        val view = presenter.view
        if (view != null) {
            // Only 200 counts as success. The data is shown only on that path and is never cached.
            if (myInfoInTeacherBean.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(myInfoInTeacherBean.code).message)
            } else {
                view.showMyInfoInTeacher(myInfoInTeacherBean.data)
            }
            // Runs after both branches, so loading ends whenever a response reaches an attached
            // view.
            view.hideLoading()
        }
    }
}
