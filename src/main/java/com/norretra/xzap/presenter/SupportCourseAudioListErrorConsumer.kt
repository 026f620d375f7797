/*
 * When an audio-list request fails, an attached AudioListPresenter view gets a toast of
 * handleError's text, then showLoading; the view is read once into a local.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class SupportCourseAudioListErrorConsumer(
    private val presenter: AudioListPresenter
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        val view = presenter.view

        view?.let {
            it.showToast(NetErrorMessages.handleError(throwable))
            it.showLoading()
        }
    }
}
