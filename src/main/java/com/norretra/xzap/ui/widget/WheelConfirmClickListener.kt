/*
 * Confirms the wheel choice: when the dialog has a cancelClickListener, passes it the selected
 * item cast to String and its position, then always dismisses the dialog.
 */
package com.norretra.xzap.ui.widget

import android.view.View

/**
 * 确认按鈕
 */

internal class WheelConfirmClickListener(private val dialog: DialogChooseCategory) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val position = dialog.wheelview.selection
        val itemListener: DialogChooseCategory.OnCancelClickListener? = dialog.cancelClickListener
        if (itemListener != null) {
            itemListener.onItemSelected(dialog.wheelview.getSelectionItem() as String, position)
        }
        dialog.dismiss()
    }
}
