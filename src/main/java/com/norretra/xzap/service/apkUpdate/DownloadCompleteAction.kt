/*
 * Runs when the download stream completes: it notifies the listener, clears the running flag, asks
 * the owner to install the file at filePath, then disposes the owner's subscriptions.
 */
package com.norretra.xzap.service.apkUpdate

import android.content.Context
import io.reactivex.functions.Action
import java.io.File

/**
 * 当下载任务成功之后,调用此来安装下载的apk
 */
class DownloadCompleteAction(private val owner: AppUpdateManager, private val context: Context, private val filePath: String) :
    Action {
    override fun run() {
        owner.listener?.onComplete()
        owner.isDownLoadRunning = false
        owner.installApk(context, File(filePath))
        owner.unSubscribe(owner.compositeDisposable)
    }
}
