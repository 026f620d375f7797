package com.norretra.xzap.presenter

import io.reactivex.functions.Consumer

/**
 * Handling the error here keeps it from reaching RxJava's global error handler.
 */
class SilentErrorConsumer(private val presenter: BrowseRecordPresenter) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Errors are not passed on to the view
        val view = presenter.view
    }

}
