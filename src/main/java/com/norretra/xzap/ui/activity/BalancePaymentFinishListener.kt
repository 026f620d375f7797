/*
 * Closes the balance payment screen when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class BalancePaymentFinishListener(private val activity: BalancePaymentActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
