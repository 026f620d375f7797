/*
 * Counts the bytes passing through a read and turns them into a whole percentage of the content
 * length. It calls back only when that percentage rises, so each value is reported at most once.
 */
package com.norretra.xzap.service.apkUpdate

import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.io.IOException

class ProgressSource(private val responseBody: AppUpdateManager.FileResponseBody, source: Source) :
    ForwardingSource(source) {
    var bytesRead = 0L //缓存下载进度 因为source.read()方法返回读取的字节数或-1(已读完)
    @Throws(IOException::class)
    override fun read(sink: Buffer?, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        // End of stream returns -1, and that read adds nothing to the total.
        bytesRead += (if (read == (-1).toLong()) 0L else read)
        val contentLength = responseBody.contentLength()
        // For example, 512000 of 2048000 bytes gives 25. An unknown length of -1 or 0 keeps
        // progress at 0, so no callback fires.
        val progress = if (contentLength > 0) (bytesRead * 100 / contentLength).toInt() else 0
        if (responseBody.progress < progress) {
            responseBody.onBuffering(progress)
            //指示下载进度响应的对象 在这里我用一个变量记录一下
            responseBody.progress = progress
        }
        return read
    }

}
