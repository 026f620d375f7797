/*
 * Downloads from the given url and exposes the raw body as a BufferedSource, without applying
 * NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import io.reactivex.Observable
import okio.BufferedSource
import com.norretra.xzap.net.RetrofitHelper

class AppUpdateDownloader() {
    fun downloadAppUpdate(url: String): Observable<BufferedSource>? {
        return RetrofitHelper.apiService.appUpdate(url).map(ResponseBodySourceMapper)
    }
}
