/*
 * Sends course email: sendCourseEmail calls hideLoading, subscribes to the model's sendEmail
 * stream with the groom, type and courseware values, and registers the disposable via
 * addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.CourseSendEmailModel
import com.norretra.xzap.mvp.contract.ICourseSendEmailContract
import com.norretra.xzap.ui.base.BasePresenter

class SendEmailPresenter : BasePresenter<ICourseSendEmailContract.SendEmailView>(),
    ICourseSendEmailContract.SendEmailPresenter {

    /**
     * The model is created lazily on the first request from LazyModelFactory.instance.
     */
    private val model: CourseSendEmailModel by lazy(LazyModelFactory.instance)

    override fun sendCourseEmail(groom: String?, type: String?, courseware: String?) {
        view?.hideLoading()

        val disposable = model.sendEmail(groom, type, courseware)
            .subscribe(CourseSendEmailResponseConsumer(this),
                AccountErrorConsumer(this))
        addSubscription(disposable)
    }
}
