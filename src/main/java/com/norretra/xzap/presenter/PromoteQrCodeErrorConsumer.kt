/*
 * Handles a failed promote QR code request. On the QRCodeView it hides loading first, then shows
 * the text from NetErrorMessages.handleError as a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PromoteQrCodeErrorConsumer(private val presenter: PromoteQrCodePresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        with(presenter.getView() as PromoteCodeContract.QRCodeView?) {
            this?.hideLoading()
            this?.showToast(NetErrorMessages.handleError(error))
        }
    }

}
