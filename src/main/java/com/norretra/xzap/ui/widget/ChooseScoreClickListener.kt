/*
 * Click listener that switches the given course payment dialog to score payment.
 */
package com.norretra.xzap.ui.widget

import android.view.View

internal class ChooseScoreClickListener(private val dialog: DialogCourseChoosePay) : View.OnClickListener {
    override fun onClick(view:View) {
        dialog.chooseScorePayment()
    }
}
