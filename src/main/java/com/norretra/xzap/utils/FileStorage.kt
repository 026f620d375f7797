/*
 * Stores and reads UTF-8 text under the app's cache area, inside a filePath subfolder, with each
 * file named by Md5Utils.toMd5 of the given name. saveFile and readFile build the same path from
 * the same arguments, so text saved under a name is found again by that name. Both methods call
 * getStoragePath to choose the base directory.
 */
package com.norretra.xzap.utils

import android.content.Context
import android.os.Environment
import okio.Okio
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

object FileStorage {
    val instance get() = this
    @Throws(IOException::class)
    fun saveFile(mContext: Context, filePath: String, fileName: String, content: String) {
        val name = Md5Utils.toMd5(fileName)
        val storagePath = getStoragePath(mContext)
        val dirs = File(storagePath + File.separator + filePath + File.separator)
        if (!dirs.exists()) {
            dirs.mkdirs()
        }
        val file = File(dirs.absolutePath + File.separator + name)
        if (file.exists()) {
            file.delete()
        }
        Okio.buffer(Okio.sink(file)).writeUtf8(content).close()
    }

    @Throws(IOException::class)
    fun readFile(mContext: Context, filePath: String, fileName: String): String? {
        val name = Md5Utils.toMd5(fileName)
        val storagePath = getStoragePath(mContext)
        val file = File(storagePath + File.separator + filePath + File.separator + name)
        // A missing file returns null rather than throwing, but a read error on an existing file
        // still throws IOException.
        if (file.exists()) {
            return Okio.buffer(Okio.source(file)).use { it.readString(Charset.forName("utf-8")) }
        }
        return null
    }

    /**
     * 定义获得存储卡的路径的方法
     */
    fun getStoragePath(mContext: Context): String {
        val externalPath = Environment.getExternalStorageDirectory()
        // When external storage reports itself removable, internal cacheDir is used; otherwise
        // externalCacheDir is used, falling back to cacheDir when that is null.
        return if (!"mounted".equals(externalPath) && Environment.isExternalStorageRemovable()) {
            mContext.cacheDir.path
        } else {
            mContext.externalCacheDir?.path ?: mContext.cacheDir.path
        }

    }
}
