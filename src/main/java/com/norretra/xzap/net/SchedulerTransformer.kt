package com.norretra.xzap.net

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Transformer切换线程
 */
internal object SchedulerTransformer : ObservableTransformer<Any, Any> {
    override fun apply(observable: Observable<Any>): Observable<Any> {
        // Subscription runs on Schedulers.io(); emissions arrive on the Android main thread.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
