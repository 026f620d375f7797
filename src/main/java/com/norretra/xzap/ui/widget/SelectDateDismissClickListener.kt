/*
 * Dismisses the given SelectDateDialog whenever the view it listens to is clicked.
 */
package com.norretra.xzap.ui.widget

import android.view.View

/**
 * 返回事件监听
 */
internal class SelectDateDismissClickListener(private val dialog: SelectDateDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
