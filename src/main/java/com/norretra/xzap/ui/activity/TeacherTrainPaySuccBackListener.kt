/*
 * Makes the attached view act like the back key on the payment-success screen.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class TeacherTrainPaySuccBackListener(private val activity: TeacherTrainPaySuccActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
