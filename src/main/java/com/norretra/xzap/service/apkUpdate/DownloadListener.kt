/*
 * Callbacks an observer implements for download start, progress, completion and error.
 */
package com.norretra.xzap.service.apkUpdate

/**
 * 回调接口
 */

interface DownloadListener {
    fun onStart()
    fun onProgress(progress: Int)
    fun onComplete()
    fun onError()
}
