/*
 * Announces the given file to the media scanner through a broadcast, then shows a toast that
 * includes the file's absolute path.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.net.Uri
import com.norretra.xzap.showToast
import java.io.File

internal class SaveImageRunnable(private val context: H5Activity, private val file: File) :
    Runnable {
    override fun run() {
        // The scan broadcast lets gallery apps index the new file.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
        context.showToast("保存成功，图片已保存至${file.absolutePath}")
    }
}
