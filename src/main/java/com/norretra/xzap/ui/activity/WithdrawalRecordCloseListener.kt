/*
 * Finishes the withdrawal record activity when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class WithdrawalRecordCloseListener(val activity: PromoteWithdrawalRecordActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
