/*
 * Reports a stream error from a MyStudyPresenter request on that presenter's view. It shows the
 * handleError text as a toast and then calls showLoading. Nothing happens when no view is
 * attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class StudyErrorConsumer(myPresenter: MyStudyPresenter):Consumer<Throwable>{
    var presenter: MyStudyPresenter? = null
    init {
        presenter= myPresenter
    }

    override fun accept(t: Throwable?) {
        val view = presenter?.view
        if (view != null) {
            view.showToast(NetErrorMessages.handleError(t!!))
            view.showLoading()
        }
    }

}
