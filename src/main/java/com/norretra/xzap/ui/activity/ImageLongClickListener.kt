/*
 * Handles long presses on the activity's web view: an image press opens a confirm dialog whose
 * positive button passes the hit result to the save handler, and any other press is left
 * unconsumed.
 */
package com.norretra.xzap.ui.activity

import android.app.AlertDialog
import android.view.View
import android.webkit.WebView

/**
 * @class describe 长按监听，弹出提示框
 */
internal class ImageLongClickListener(val activity: H5Activity) : View.OnLongClickListener {

    override fun onLongClick(view: View): Boolean {
        // Without a web view, the press is not consumed.
        val result = activity.webView?.hitTestResult ?: return false
        // Covers plain images and images wrapped in links.
        if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("提示")
            builder.setMessage("保存图片到本地")
            // The hit result is read at press time.
            builder.setPositiveButton("确认", SaveImageClickListener(this, result))
            builder.setNegativeButton("取消", ClickListeners)
            builder.create().show()
            return true
        }
        // Returning false lets default long-press handling run.
        return false
    }

}
