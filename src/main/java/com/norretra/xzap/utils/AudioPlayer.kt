/*
 * Uploads local files one at a time to OSS. startUpload signals onStart, fetches temporary
 * credentials on the io scheduler, builds the client and calls uploadNext. uploadNext puts
 * pending[0] under a timestamped key and reports uploadedUrls through onSuccess once pending is
 * empty.
 */
package com.norretra.xzap.utils

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.norretra.xzap.global.QYApplication
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.schedulers.Schedulers
import java.io.File

typealias OSSUpload = AudioPlayer

/**
 * 把本地文件逐个上传到 OSS（凭证向服务器取），全部传完后把上传后的地址交给回调
 */
class AudioPlayer(val pending: MutableList<String>, val mListener: UploadCallback) {
    val uploadedUrls = mutableListOf<String>()
    private var oss: OSSClient? = null
    private var released = false

    interface UploadCallback {
        fun onSuccess(ossFileList: MutableList<String>)
        fun onError()
        fun onCancel()
        fun onStart()
    }

    fun startUpload() {
        mListener.onStart()
        RetrofitHelper.apiService.getSecurity().subscribeOn(Schedulers.io()).subscribe({
            // If data is null this throws, and the subscriber routes the exception to the error
            // lambda, so the caller gets onError.
            val info = it.data!!
            oss = OSSClient(QYApplication.context, System.getProperty("xzap.oss.url", "https://oss-cn-shanghai.aliyuncs.com"),
                OSSStsTokenCredentialProvider(info.accessKeyId, info.accessKeySecret, info.securityToken))
            uploadNext()
        }, { mListener.onError() })
    }

    /** 放弃上传：已发出的这一个传完也不再继续 */
    fun release() {
        // An upload already in progress is not stopped; only the next uploadNext returns early.
        released = true
        mListener.onCancel()
    }

    fun uploadNext() {
        if (released) return
        if (pending.isEmpty()) {
            mListener.onSuccess(uploadedUrls)
            return
        }
        // There is no separator between the time and the name: a.m4a becomes
        // finalpractice/<millis>a.m4a.
        val url = "finalpractice/" + System.currentTimeMillis() + File(pending[0]).name
        oss!!.asyncPutObject(PutObjectRequest("demo-images", url, pending[0]), com.norretra.xzap.utils.UploadCallback(this, url))
    }
}
