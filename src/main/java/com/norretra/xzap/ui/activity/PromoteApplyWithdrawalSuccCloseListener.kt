/*
 * Finishes the given withdrawal success activity when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PromoteApplyWithdrawalSuccCloseListener(private val activity: PromoteApplyWithdrawalSuccActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
