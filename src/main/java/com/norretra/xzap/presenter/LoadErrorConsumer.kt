/*
 * On a failed teacher train test list request, shows the error text as a toast and then calls
 * showLoading3.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class LoadErrorConsumer(private val presenter: TeacherTrainTestListPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // getView() is used here without a cast; nothing happens when it returns null.
        with(presenter.getView()) {
            this?.showToast(NetErrorMessages.handleError(error))
            this?.showLoading3()
        }
    }

}
