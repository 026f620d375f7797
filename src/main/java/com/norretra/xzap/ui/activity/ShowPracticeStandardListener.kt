/*
 * Shows the practice requirements in a ConfirmDialog built from dialog_practice_standard.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.ConfirmDialog

// 打开练习要求
class ShowPracticeStandardListener(private val activity: PractiseEditActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A new dialog is built on every click.
        ConfirmDialog(activity, R.layout.dialog_practice_standard).show()
    }
}
