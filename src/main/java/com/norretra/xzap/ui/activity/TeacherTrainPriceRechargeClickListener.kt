/*
 * Opens RechargeActivity from the teacher training price screen when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class TeacherTrainPriceRechargeClickListener(val activity: TeacherTrainPriceActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        RechargeActivity.start(activity)
    }
}
