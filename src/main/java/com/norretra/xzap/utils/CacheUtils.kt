/*
 * Sizes and empties the internal cache directory and the external one. The external directory is
 * included only when it exists.
 */
package com.norretra.xzap.utils

import android.content.Context
import java.io.File

/**
 * 应用缓存：大小（如 "1.5M"）与清除
 */
object CacheUtils {
    fun getCacheSize(context: Context): String {
        val bytes = dirs(context).sumOf { size(it) }
        // For example, 1572864 bytes is 1.5 MB, which gives "1.5M".
        return String.format("%.1fM", bytes / 1024.0 / 1024.0)
    }

    fun clearCache(context: Context) {
        // Deletes the contents but keeps the directories themselves.
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)
    private fun size(file: File): Long = if (file.isDirectory) (file.listFiles()?.sumOf { size(it) } ?: 0) else file.length()
}
