/*
 * Filters OkHttp log lines: header noise is dropped, lines with a brace go out as formatted JSON,
 * and other non-empty lines go out as debug.
 */
package com.norretra.xzap.net

import com.orhanobut.logger.Logger
import okhttp3.logging.HttpLoggingInterceptor

internal object HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // For example, "Content-Type: application/json" fails this test and has no brace, so it is
        // dropped.
        if (!message.contains("Content") && !message.contains("Empty") && !message.contains("Transfer")
                && !message.contains("Date") && !message.contains("Server") && !message.contains("{") && !message.contains("Set-Cookie")) {
            if (message.isNotEmpty()) {
                Logger.d(message, *emptyArray<Any>())
            }
        } else if (message.contains("{")) {
            // JSON 内容单独输出
            Logger.json(message)
        }
    }
}
