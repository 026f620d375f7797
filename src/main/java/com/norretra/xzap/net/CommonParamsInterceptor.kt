/*
 * Appends version, client, uuid and token query parameters to every request URL before sending it
 * on. The uuid comes from a reference shared with the client builder.
 */
package com.norretra.xzap.net

import com.norretra.xzap.global.UserPrefs
import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.Response

internal class CommonParamsInterceptor(private val uuidRef: Ref.ObjectRef<String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        // Values are read on each call, so a new token reaches the next request. A parameter
        // already present is added again rather than replaced.
        val modifiedUrl = originalRequest.url().newBuilder()
                .addQueryParameter("version", "3.9.2")
                .addQueryParameter("client", "2")
                .addQueryParameter("uuid", uuidRef.element)
                .addQueryParameter("token", UserPrefs.instance.token)
                .build()
        val requestBuilder = originalRequest.newBuilder().url(modifiedUrl).build()
        return chain.proceed(requestBuilder)
    }
}
