/*
 * Exposes RxSchedulers.ioToMainTransformer with the output type T chosen at each call site.
 */
package com.norretra.xzap.net

import io.reactivex.ObservableTransformer

/**
 * 网络请求线程切换：io 线程订阅，主线程回调。
 * 上游类型不作检查：ApiService 声明的可空/只读类型与调用方声明的类型在运行时相同。
 */
object NetworkScheduler {
    fun <T> compose(): ObservableTransformer<Any?, T> = RxSchedulers.ioToMainTransformer()
}
