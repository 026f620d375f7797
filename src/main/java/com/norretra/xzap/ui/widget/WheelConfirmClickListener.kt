package com.norretra.xzap.ui.widget

import android.view.View

/**
 * 确认按鈕
 */

internal class WheelConfirmClickListener(private val dialog: DialogChooseCategory) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Position is read before notifying. The listener is optional, and the dialog closes
        // either way.
        val position = DialogChooseCategory.getWheelview(dialog).currentPosition
        val itemListener: DialogChooseCategory.ItemClickListener? = DialogChooseCategory.getCancelClickListener(dialog)
        if (itemListener != null) {
            // The selected item is cast to String, so any other type throws here.
            itemListener.onItemSelected(DialogChooseCategory.getWheelview(dialog).getSelectionItem() as String, position)
        }
        dialog.dismiss()
    }
}
