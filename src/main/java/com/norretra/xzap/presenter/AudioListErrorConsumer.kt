/*
 * RxJava error callback for AudioListPresenter's audio-list request: toasts the message
 * NetErrorMessages builds from the throwable, then calls showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class AudioListErrorConsumer(
        private val presenter: AudioListPresenter
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.apply {
            showToast(NetErrorMessages.handleError(throwable))

            showLoading()
        }
    }
}
