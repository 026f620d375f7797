/*
 * Turns a request failure into a NetErrorMessages message and toasts it on the presenter's view,
 * skipping it once the view is detached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseQuestionErrorConsumer(private val presenter: SettingPresenter) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val view = presenter.mRootView
        if(view != null){
            view.showToast(NetErrorMessages.handleError(throwable))
        }
    }
}
