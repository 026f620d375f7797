/*
 * Requests the promotion QR code through a lazily built PromoteRepository, sending the response to
 * PromoteCodeConsumer and thrown errors to PromoteQrCodeErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.PromoteRepository
import com.norretra.xzap.mvp.contract.PromoteCodeContract
import com.norretra.xzap.ui.base.BasePresenter

class PromoteQrCodePresenter: BasePresenter<PromoteCodeContract.QRCodeView>(), PromoteCodeContract.QRCodePresenter {
    private val model by lazy {
        PromoteRepository()
    }
    override fun getQRCode() {
        // Loading is hidden before the request is made, not after the response arrives.
        getView()?.hideLoading()
        addSubscription(
                model.loadQrCode()
                        .subscribe(
                                PromoteCodeConsumer(this),
                                PromoteQrCodeErrorConsumer(this)
                        )
        )
    }
}
