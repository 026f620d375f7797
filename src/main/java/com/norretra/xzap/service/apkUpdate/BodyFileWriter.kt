/*
 * Receives the downloaded body's buffered source from the download stream, logs the target path
 * and passes the source to the owner's writeFile with that path as a File.
 */
package com.norretra.xzap.service.apkUpdate

import com.norretra.xzap.logMessage
import io.reactivex.functions.Consumer
import java.io.File
import okio.BufferedSource

/**
 * 将下载的大文件写入文件
 */
class BodyFileWriter(
    private val owner: AppUpdateManager,
    private val filePath: String
) : Consumer<BufferedSource> {
    override fun accept(response: BufferedSource) {
        logMessage(filePath)
        owner.writeFile(response, File(filePath))
    }
}
