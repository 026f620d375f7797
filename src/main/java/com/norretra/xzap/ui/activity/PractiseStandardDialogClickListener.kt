/*
 * Shows the practice-standard layout in a newly built ConfirmDialog on each click; the dialog
 * instance is not kept.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.ConfirmDialog

internal class PractiseStandardDialogClickListener(val activity: PractiseOverviewActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialog = ConfirmDialog(activity, R.layout.dialog_practice_standard)
        dialog.show()
    }
}
