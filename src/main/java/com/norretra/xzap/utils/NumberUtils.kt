/*
 * Formats counts for display, switching to units of ten thousand at 10000 and above.
 */
package com.norretra.xzap.utils

import java.math.BigDecimal

/** 数字显示 */
class NumberUtils {
    companion object {
        /** 一万以上以"万"为单位，保留 decimals 位小数：12345 → "1.2万" */
        fun formatCountWan(count: Long?, decimals: Int): String {
            val n = count ?: 0
            if (n < 10000) return n.toString()
            // Rounds half up: with decimals 0, 15000 gives "2万". A null count is treated as 0.
            return BigDecimal.valueOf(n).movePointLeft(4).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString() + "万"
        }
    }
}
