/*
 * Replaces each response body with a FileResponseBody, whose reads report percentages to whatever
 * listener the manager holds at that moment.
 */
package com.norretra.xzap.service.apkUpdate

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val manager: AppUpdateManager)
    : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val listener: (Int) -> Unit = { progress: Int -> manager.listener?.onProgress(progress) }
        val body = manager.FileResponseBody(originalResponse, listener)
        return originalResponse.newBuilder().body(body).build()
    }
}
