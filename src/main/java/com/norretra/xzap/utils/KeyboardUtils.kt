/*
 * Compares the window's visible frame with the height of the decor view.
 */
package com.norretra.xzap.utils

import android.app.Activity
import android.graphics.Rect

/**
 * 软键盘是否弹出：可见区域比整屏矮出四分之一以上即视为弹出
 */
object KeyboardUtils {
    fun isSoftKeyboardShown(activity: Activity): Boolean {
        val root = activity.window.decorView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        // For example, a root 2000 tall with a visible bottom of 1200 hides 800, which is over
        // 500, so the keyboard counts as shown.
        return root.height - visible.bottom > root.height / 4
    }
}
