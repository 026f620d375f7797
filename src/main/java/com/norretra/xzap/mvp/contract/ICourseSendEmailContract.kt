/*
 * Pairs a view that is told when a course email has been sent with a presenter that takes a course
 * id, an address and content.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ICourseSendEmailContract {

    interface SendEmailView: IBaseView {
        fun showEmailSent()
    }

    interface SendEmailPresenter: IBasePresenter<SendEmailView> {
        fun sendCourseEmail(courseId: String?,email: String?,content: String?)
    }


}
