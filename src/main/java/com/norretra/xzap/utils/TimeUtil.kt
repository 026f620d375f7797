/*
 * Turns a millisecond timestamp into a short list label relative to the current local date.
 */
package com.norretra.xzap.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 列表里的日期：今天显示时分，昨天显示"昨天"，今年显示月日，更早显示年月日
 */
object TimeUtil {
    @JvmStatic fun formatDateLabel(millis: Long?): String {
        // Both null and 0 mean no time and give an empty label.
        if (millis == null || millis == 0L) return ""
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        val now = Calendar.getInstance()
        // This difference is used only once the years match: day 45 now and day 44 then gives 1,
        // which returns "昨天".
        val days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)
        val format = when {
            now.get(Calendar.YEAR) != then.get(Calendar.YEAR) -> "yyyy-MM-dd"
            days == 0 -> "HH:mm"
            days == 1 -> return "昨天"
            else -> "MM-dd"
        }
        return SimpleDateFormat(format).format(Date(millis))
    }
}
