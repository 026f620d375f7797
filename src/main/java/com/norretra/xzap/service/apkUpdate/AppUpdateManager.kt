/*
 * Checks for, downloads, verifies and installs an update APK through one shared instance returned
 * by get(). checkApkExists first lets verifyDownloadedApk decide: a file on disk with a matching
 * MD5 is installed directly, and a mismatching one is deleted before downloading. The download
 * uses an OkHttp client whose ProgressInterceptor wraps the body in FileResponseBody, so
 * writeFile's read loop drives ProgressSource and the listener's onProgress. On completion the
 * written file is hashed again and either installed or deleted with onError. isDownLoadRunning
 * blocks a second concurrent download, and compositeDisposable holds the active subscription.
 */
package com.norretra.xzap.service.apkUpdate

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.norretra.xzap.logMessage
import com.norretra.xzap.net.ApiService
import com.norretra.xzap.utils.Md5Utils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.Okio
import java.io.File
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class AppUpdateManager() {
    /**
     * Timeouts are given in seconds and apply separately to connecting, reading and writing.
     */
    private val CONNECT_TIMEOUT = 30L
    private val READ_TIMEOUT = 30L
    private val WRITE_TIMEOUT = 30L
    /**
     * Cleared before each new download and on error so that an earlier subscription is dropped.
     */
    internal val compositeDisposable = CompositeDisposable()
    //是否正在下载
    internal var isDownLoadRunning = false

    /**
     * A new client and Retrofit instance are built on every call. The interceptor gets this
     * manager so that progress goes to whichever listener is registered when the body is read.
     */
    private fun requestDownload(url: String): Observable<ResponseBody> {

        //OkHttp进行添加拦截器
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(ProgressInterceptor(this))
            .build()
        //创建retrofit对象
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("xzap.update.url", "https://update.example/"))
            //传入我们的okHttpClient对象
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        //创建访问接口的请求代理对象
        val service = retrofit.create(ApiService::class.java)
        //需要调用的接口方法
        return service.appUpdate(url)
    }

    /**
     * Only one listener is kept, and registering again replaces it.
     */
    var listener: DownloadListener? = null

    fun registerListener(listener: DownloadListener) {
        this.listener = listener
    }

    @SuppressLint("CheckResult")
    fun checkApkExists(
        context: Context,
        url: String,
        apkPath: String,
        fileMD5: String
    ) {
        // While a download is active a second request returns silently, without restarting and
        // without any callback.
        if (isDownLoadRunning) return
        // A false result means the existing file was already valid and handed to the installer, or
        // the directory could not be created. In both cases nothing is downloaded and no listener
        // is called.
        if (!verifyDownloadedApk(context, apkPath, fileMD5))
            return
        isDownLoadRunning = true
        listener?.onStart()
        unSubscribe(compositeDisposable)
        requestDownload(url)
            .map { it.source() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { source -> writeFile(source, File(apkPath)) },
                {
                    // Resetting the flag lets a later call try again.
                    isDownLoadRunning = false
                    listener?.onError()
                    unSubscribe(compositeDisposable)
                },
                {
                    // The downloaded bytes are only trusted if their MD5 equals fileMD5. A
                    // truncated or different file is deleted and reported through onError.
                    isDownLoadRunning = false
                    val apkFile = File(apkPath)
                    if (apkFile.exists() && fileMD5 == Md5Utils.fileToMd5(apkFile)) {
                        listener?.onComplete()
                        installApk(context, apkFile)
                    } else {
                        apkFile.delete()
                        listener?.onError()
                    }
                },
                { disposable -> addSubscription(disposable) }
            )
    }

    companion object {
        //懒加载实例化
        private val instance: Lazy<AppUpdateManager> = lazy { AppUpdateManager() }

        private fun loadInstance(): AppUpdateManager {
            return instance.value

        }

        fun get(): AppUpdateManager {
            return this.loadInstance()
        }
    }


    /**
     * Returns true only when a download is needed. A missing file in a folder that exists or can
     * be created gives true. A matching file is installed and gives false. A mismatching file is
     * deleted and gives true. A missing folder that mkdirs cannot create gives false.
     */
    private fun verifyDownloadedApk(
        context: Context,
        apkPath: String,
        fileMD5: String
    ): Boolean {
        val file = File(apkPath)
        if (!file.exists() && !file.parentFile.exists()) {
            if (!file.parentFile.mkdirs())
                return false
        }
        if (file.exists() && fileMD5 == Md5Utils.fileToMd5(file)) {
            logMessage((file.exists()).toString() + "__" + (fileMD5 == Md5Utils.fileToMd5(file)))
            installApk(context, file)
            return false
        } else if (file.exists() && fileMD5 != Md5Utils.fileToMd5(file)) {
            file.delete()
        }
        return true
    }

    /**
     * use closes both the source and the file sink even when writeAll throws. writeAll reads until
     * the stream is exhausted and replaces any earlier file content.
     */
    internal fun writeFile(
        source: BufferedSource,
        file: File
    ) {
        source.use {
            Okio.buffer(Okio.sink(file)).use { sink -> sink.writeAll(source) }
        }
    }


    /**
     * clear disposes the held subscriptions but keeps the container reusable, whereas dispose
     * would reject later additions.
     */
    internal fun unSubscribe(disposable: CompositeDisposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.clear()
        }
    }

    internal fun addSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * 安装apk文件
     *
     * @param context
     * @param file
     */
    fun installApk(context: Context, file: File) {
        var uri: Uri? = null
        val intent = Intent()
        intent.apply {
            // NEW_TASK is required because the caller may be a service, which is not an Activity
            // context.
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.action = Intent.ACTION_VIEW
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, file URIs cannot be shared, so a FileProvider URI is used. Its
            // authority must match the provider declared for the app, and read permission is
            // granted to the installer.
            uri = FileProvider.getUriForFile(context, "com.norretra.xzap.provider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")

        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    /**
     * FileResponseBody is an inner class so that it can be created through a manager instance. It
     * delegates length and type to the original body. progress holds the last reported percentage;
     * it starts at 0, so the first report comes at 1 or more.
     */
    inner class FileResponseBody(var originalResponse: Response, var onBuffering: (Int) -> Unit) :
        ResponseBody() {
        var progress = 0
        override fun contentLength(): Long {
            return originalResponse.body()!!.contentLength()
        }

        override fun contentType(): MediaType? {
            return originalResponse.body()?.contentType()
        }

        override fun source(): BufferedSource {

            // Wrapping the original source makes each read pass through ProgressSource's byte
            // counting.
            return Okio.buffer(ProgressSource(this, originalResponse.body()!!.source()))

        }
    }
}
