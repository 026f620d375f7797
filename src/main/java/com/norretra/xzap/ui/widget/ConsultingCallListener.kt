/*
 * Handles the call button of ConsultingWayDialog by copying the stored phone number to the
 * clipboard and then closing the dialog.
 */
package com.norretra.xzap.ui.widget

import android.view.View
import com.norretra.xzap.utils.ClipboardUtils

internal class ConsultingCallListener(private val dialog: ConsultingWayDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        ClipboardUtils.copyTel(dialog.activity, dialog.teacherTel)
        dialog.dismiss()
    }
}
