/*
 * Handles errors for PurchaseRecordPresenter requests. If a view is attached, it shows the message
 * NetErrorMessages builds from the throwable and then calls showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseBuyListErrorConsumer(private val presenterS : PurchaseRecordPresenter) : Consumer<Throwable>{

    override fun accept(throwable: Throwable) {
        presenterS.view?.apply {
            showToast(NetErrorMessages.handleError(throwable))
            showLoading()
        }
    }

}
