/*
 * Finishes the commission withdrawal activity when the attached view is clicked, closing that
 * screen.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class CommissionCloseListener(val activity: PromoteCommissionWithdrawalActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
