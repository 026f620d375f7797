/*
 * Shows a short toast through the package-level showToast, passing the context on as given.
 */
package com.norretra.xzap.utils

import android.content.Context
import com.norretra.xzap.showToast

/** 短提示 */
object ToastUtils {
    fun showShortToast(context: Context?, content: String) = showToast(context, content)
}
