/*
 * Drives a one-at-a-time upload queue kept by AudioPlayer. Each success records the public address
 * of the uploaded object and starts the next item. A failure reports onError and leaves the queue
 * as it is.
 */
package com.norretra.xzap.utils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.norretra.xzap.logMessage

class UploadCallback internal constructor(
    private val audioPlayer: AudioPlayer, private val url: String
) : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
        logMessage("PutObject:UploadSuccess")
        logMessage("PutObject: " + audioPlayer.pending[0])
        val ossUrl = "http://images.example/" + url
        audioPlayer.uploadedUrls.add(ossUrl)
        // pending must hold the just-finished item at index 0; removing it before uploadNext lets
        // that call see the following item.
        audioPlayer.pending.removeAt(0)
        audioPlayer.uploadNext()
    }

    override fun onFailure(
        request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?
    ) {
        audioPlayer.mListener.onError()
        logMessage("serviceException:" + serviceException?.errorCode)
        clientException?.printStackTrace()
    }
}
