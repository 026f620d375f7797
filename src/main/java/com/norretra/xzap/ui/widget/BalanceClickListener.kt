/*
 * Handles a click that picks balance payment in a DialogCourseChoosePay: it unchecks the score
 * radio button, checks the balance one, sets the owner's payType to BALANCE and tints the next
 * button.
 */
package com.norretra.xzap.ui.widget

import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.norretra.xzap.R

internal class BalanceClickListener(private val owner: DialogCourseChoosePay) :
        View.OnClickListener {

    override fun onClick(view: View) {
        val ivScore = owner.findViewById<RadioButton>(R.id.iv_score)
        ivScore.isChecked = false

        val ivBalance = owner.findViewById<RadioButton>(R.id.iv_balance)
        ivBalance.isChecked = true

        owner.payType = DialogCourseChoosePay.PayType.BALANCE

        val tvNext = owner.findViewById<TextView>(R.id.tv_next)
        val color = "#D7AB6F"
        tvNext.setBackgroundColor(Color.parseColor(color))
    }
}
