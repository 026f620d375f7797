/*
 * Reports a stream error from a SchoolPayPresenter request on its view. The text from
 * NetErrorMessages.handleError is shown as a toast, and then showLoading is called.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class SchoolPayConfigErrorConsumer(myPresenter: SchoolPayPresenter):Consumer<Throwable>{
    /**
     * Despite its name, this holds the presenter, whose view is looked up on each error.
     */
    var consumer: SchoolPayPresenter? = null
    init {
        consumer=myPresenter
    }

    override fun accept(t: Throwable?) {
        val view= consumer?.view
        if (view != null) {
            view.showToast(NetErrorMessages.handleError(t!!))
            view.showLoading()
        }
    }
}
