/*
 * Fills the withdrawal amount field with the full availableCommission from the bank info captured
 * at construction, replacing any text already typed.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.bean.CommissionAndBankInfo

internal class WithdrawalFillListener(private val activity: PromoteCommissionWithdrawalActivity, private val bankInfo: CommissionAndBankInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<EditText>(R.id.et_withdrawal).setText(bankInfo.availableCommission)
    }
}
