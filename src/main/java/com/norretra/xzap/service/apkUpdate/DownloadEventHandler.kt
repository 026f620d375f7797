/*
 * Passes each Disposable received when the download is subscribed to the owner's addSubscription.
 */
package com.norretra.xzap.service.apkUpdate

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * 添加订阅事件到队列中
 */
class DownloadEventHandler(private val owner: AppUpdateManager) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        owner.addSubscription(disposable)
    }
}
