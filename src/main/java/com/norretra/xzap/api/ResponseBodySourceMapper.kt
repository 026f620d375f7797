/*
 * Maps an OkHttp ResponseBody to its BufferedSource; because the object is stateless, every map
 * call can share one instance.
 */
package com.norretra.xzap.api

import io.reactivex.functions.Function
import okhttp3.ResponseBody
import okio.BufferedSource

internal object ResponseBodySourceMapper : Function<ResponseBody, BufferedSource> {
    override fun apply(responseBody: ResponseBody): BufferedSource {
        return responseBody.source()
    }
}
