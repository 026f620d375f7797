/*
 * Click handler that only dismisses the DialogChooseCategory it was given.
 */
package com.norretra.xzap.ui.widget

import android.view.View

/**
 * 关闭对话框
 */

internal class ChooseCategoryDismissClickListener(private val dialog: DialogChooseCategory) :
    View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
