/*
 * Handles a thrown praise-save error by calling showLoading and then toasting the NetErrorMessages
 * text, only while a view is attached.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SavePraiseErrorConsumer(private val presenter: PraiseSavePresenter) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.getView()?.let {
            it.showLoading()
            it.showToast(NetErrorMessages.handleError(e))
        }
    }
}
