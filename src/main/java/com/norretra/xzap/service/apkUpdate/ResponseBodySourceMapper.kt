/*
 * Maps each OkHttp ResponseBody to its okio BufferedSource, the type that BodyFileWriter consumes.
 */
package com.norretra.xzap.service.apkUpdate

import io.reactivex.functions.Function
import okhttp3.ResponseBody
import okio.BufferedSource

/**
 * 将ResponseBody 转成 Source
 */
object ResponseBodySourceMapper : Function<ResponseBody, BufferedSource> {
    override fun apply(responseBody: ResponseBody): BufferedSource {
        return responseBody.source()
    }
}
