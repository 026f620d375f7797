/*
 * Reads the platform's status bar height and switches the status bar icons to dark.
 */
package com.norretra.xzap.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window

/**
 * 状态栏：高度与深色图标
 */
object StatusBarUtil {
    fun getStatusBarHeight(context: Context): Int {
        // Looks the dimen up by name among the platform's resources; an id of 0 means not found,
        // and then 0 px is returned.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** 浅色背景上用深色状态栏图标 */
    fun setDarkStatusIcon(activity: Activity, window: Window) {
        // The OR keeps the window's other system UI flags set.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
