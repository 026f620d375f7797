/*
 * Reads the app-wide notification switch through
 * NotificationManagerCompat.areNotificationsEnabled.
 */
package com.norretra.xzap.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** 通知权限是否打开 */
object NotificationUtils {
    @JvmStatic fun isNotificationEnabled(context: Context) = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
