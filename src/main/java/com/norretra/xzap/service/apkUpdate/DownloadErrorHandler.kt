/*
 * On a download error it notifies the listener, clears the running flag and disposes the owner's
 * subscriptions; the throwable itself is not inspected.
 */
package com.norretra.xzap.service.apkUpdate

import io.reactivex.functions.Consumer

/**
 * 当有错误发生的时候
 */
class DownloadErrorHandler(private val owner: AppUpdateManager) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        owner.listener?.onError()
        owner.isDownLoadRunning = false
        owner.unSubscribe(owner.compositeDisposable)
    }
}
