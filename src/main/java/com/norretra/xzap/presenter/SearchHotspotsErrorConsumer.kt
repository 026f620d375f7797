/*
 * On a failure for HotSearchPresenter, calls showLoading and then shows
 * NetErrorMessages.handleError's text as a toast. The StringListConsumer success path also ends
 * with showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class SearchHotspotsErrorConsumer : Consumer<Throwable> {
    private val presenter: HotSearchPresenter
    
    constructor(presenter: HotSearchPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(t: Throwable) {
        run {
            val view = presenter.view
            if (view != null) {
                view.showLoading()
                view.showToast(NetErrorMessages.handleError(t))
            }
        }
    }
}
