/*
 * On a failed watch-time update, only calls showSelfTestLoading on the view and ignores the
 * throwable itself.
 */
package com.norretra.xzap.presenter

import io.reactivex.functions.Consumer

internal class WatchTimeErrorConsumer(private val presenter: CourseWatchTimePresenter) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        presenter.view?.run {
            showSelfTestLoading()
        }
    }
}
