/*
 * Shared single instance that accepts any Throwable and does nothing.
 */
package com.norretra.xzap.presenter

import io.reactivex.functions.Consumer

internal object EmptyErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
