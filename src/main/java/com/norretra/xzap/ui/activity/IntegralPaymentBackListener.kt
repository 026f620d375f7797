/*
 * Closes the integral payment screen when its back view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class IntegralPaymentBackListener(private val activity: IntegralPaymentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }

}
