/*
 * Returns the shared SchedulerTransformer, cast to any element type, which subscribes on io and
 * delivers on the main thread.
 */
package com.norretra.xzap.net

import io.reactivex.ObservableTransformer

object RxSchedulers {

    @Suppress("UNCHECKED_CAST")
    fun <T : Any?> ioToMainTransformer(): ObservableTransformer<Any?, T> {

        return SchedulerTransformer as ObservableTransformer<Any?, T>
    }
}
