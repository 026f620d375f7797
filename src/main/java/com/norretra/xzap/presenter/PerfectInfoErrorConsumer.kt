/*
 * Handles a thrown profile-submission error by hiding the loading, then toasting the
 * NetErrorMessages text; nothing happens when no view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PerfectInfoErrorConsumer(private val presenter: PerfectInfoSubmitPresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.getView()?.let {
            it.hideLoading()
            it.showToast(NetErrorMessages.handleError(e))
        }
    }
}
