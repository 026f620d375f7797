/*
 * Receives GlobalPresenter errors. Its view block is empty, so each throwable is consumed without
 * any feedback.
 */
package com.norretra.xzap.presenter

import io.reactivex.functions.Consumer

internal class EmpUnusedErrorConsumer(private val presenter : GlobalPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        presenter.view?.apply {
        }
    }
}
