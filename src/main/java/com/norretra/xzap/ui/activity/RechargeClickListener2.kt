package com.norretra.xzap.ui.activity

import android.view.View

/**
 * Opens the recharge screen and leaves this one open underneath.
 */
internal class RechargeClickListener2(val activity: TeacherTrainPriceActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        RechargeActivity.start(activity)
    }
}
