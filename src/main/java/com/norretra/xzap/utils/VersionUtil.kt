/*
 * Compares dotted version strings segment by segment as integers.
 */
package com.norretra.xzap.utils

/**
 * 版本号比较："3.9.2" 与 "3.10.0" 逐段按数字比；前者小返回 -1，相等 0，大 1
 */
object VersionUtil {
    fun compareVersions(version1: String?, version2: String?): Int {
        val a = (version1 ?: "").split(".")
        val b = (version2 ?: "").split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            // A missing or non-numeric segment counts as 0, so "3.9" equals "3.9.0" and a null
            // version equals "0".
            val x = a.getOrNull(i)?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return if (x < y) -1 else 1
        }
        return 0
    }
}
