/*
 * Sends an email address and content through UserActionApi.sendEmail2. The response goes to the
 * courseware send-email consumer and failures go to its error consumer, and each consumer holds
 * this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.GlobalContract
import com.norretra.xzap.api.UserActionApi
import com.norretra.xzap.ui.base.BasePresenter

class CoursewareSendPresenter : BasePresenter<GlobalContract.SendEmailView>(), GlobalContract.SendEmailPresenter {
    /**
     * Created on first use, then reused for every later sendEmail call.
     */
    private val model: UserActionApi by lazy { UserActionApi() }

    override fun sendEmail(email: String?, content: String?) {
        // Called before the request is built, not when it finishes.
        view?.hideLoading()
        val fetchCodeFlow = model.sendEmail2(
                email,
                content
        )

        val subscribe = fetchCodeFlow
                .subscribe(CoursewareSendEmailResponseConsumer(this), CoursewareSendEmailErrorConsumer(this))
        // Registers the disposable with BasePresenter through addSubscription.
        addSubscription(subscribe)
    }
}
