/*
 * Downloads an update APK on the IntentService worker thread and mirrors its progress in one
 * system notification. onHandleIntent copies the three extras into fields and builds the
 * notification through initNotify. It then registers this service as the listener of the shared
 * AppUpdateManager and asks it to check or download the file. The manager then calls onStart,
 * onProgress, onComplete or onError, and each of these edits the same builder and reposts it under
 * NOTIFICATION_ID. initNotify has to run before any callback, because the callbacks use safe calls
 * and do nothing while the builder or manager is null.
 */
package com.norretra.xzap.service.apkUpdate

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.norretra.xzap.R

class ApkUpdateIntentService : IntentService("ApkUpdateIntentService"), DownloadListener {
    private var notificationManager: NotificationManager? = null
    private var builder: NotificationCompat.Builder? = null
    /**
     * These three fields are empty until onHandleIntent copies them from the intent extras.
     */
    var downloadUrl: String = ""
    var downloadPath: String = ""
    var downloadMD5: String = ""

    companion object {
        const val EXTRA_DOWNLOAD_URL = "downloadUrl"
        const val EXTRA_APK_PATH = "apkPath"
        const val EXTRA_FILE_MD5 = "fileMD5"
        /**
         * A single fixed id means each notify replaces the previous update notification instead of
         * adding another one.
         */
        var NOTIFICATION_ID = 18
            private set


        /**
         * The extra keys here must match the ones onHandleIntent reads back. startService queues
         * the intent, so repeated calls are handled one after another on the worker thread.
         */
        fun start(
            context: Context,
            downloadUrl: String,
            downloadPath: String,
            fileMD5: String
        ) {
            val intent = Intent(context, ApkUpdateIntentService::class.java)
            intent.putExtra(EXTRA_DOWNLOAD_URL, downloadUrl)
            intent.putExtra(EXTRA_APK_PATH, downloadPath)
            intent.putExtra(EXTRA_FILE_MD5, fileMD5)
            context.startService(intent)
        }

    }


    private fun initNotify() {
        notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels are required from Android O on. The builder names the "QYAP" channel on every
        // version, and older versions ignore it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel("QYAP", "QYAP", NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(false)
            notificationManager?.createNotificationChannel(channel)
        }
        builder = NotificationCompat.Builder(applicationContext, "QYAP")
        builder!!.setContentTitle("示例课堂")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setOngoing(true)
            .setWhen(System.currentTimeMillis())
            .setTicker("正在下载...")
    }

    /**
     * A max of 0 with indeterminate set to false removes the progress bar. Turning auto-cancel off
     * keeps the failure notice until it is dismissed.
     */
    override fun onError() {
        builder?.setContentText("更新失败")
        builder?.setProgress(0, 0, false)
        builder?.setAutoCancel(false)
        notificationManager?.notify(NOTIFICATION_ID, builder?.build())
    }

    /**
     * The final text is posted and then cancelled straight away, so the notification is gone once
     * the download completes.
     */
    override fun onComplete() {


        builder?.setContentText("下载更新完成")
        notificationManager?.notify(NOTIFICATION_ID, builder?.build())
        notificationManager?.cancel(NOTIFICATION_ID)
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.let {
            downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL)
            downloadPath = intent.getStringExtra(EXTRA_APK_PATH)
            downloadMD5 = intent.getStringExtra(EXTRA_FILE_MD5)
        }
        initNotify()
        val manager = AppUpdateManager.get()
        manager.registerListener(this)
        // The manager subscribes on an RxJava io thread and returns at once. The transfer and
        // every listener callback therefore run off this worker thread.
        manager.checkApkExists(this, downloadUrl, downloadPath, downloadMD5)
    }

    override fun onStart() {
        // The bar is indeterminate until the first whole percentage arrives from ProgressSource.
        builder?.setProgress(0, 0, true)
        notificationManager?.notify(NOTIFICATION_ID, builder?.build())
    }

    /**
     * i is a percentage from 1 to 100. For example, 45 draws 45 of 100 and shows 45 in the text.
     */
    override fun onProgress(i: Int) {
        builder?.setProgress(100, i, false)
        builder?.setContentText("更新进度：" + i + "%")
        notificationManager?.notify(NOTIFICATION_ID, builder?.build())
    }



}
