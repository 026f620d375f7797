/*
 * Finishes the held RechargeActivity whenever the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class RechargeCloseListener(private val activity: RechargeActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
