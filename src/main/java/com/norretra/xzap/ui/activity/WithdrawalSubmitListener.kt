/*
 * Validates a withdrawal amount against the available and minimum commission and the bound bank
 * card, then submits it through applyWithdrawalPresenter. Some inputs end with no message: an
 * empty field, an empty availableMoney or a non-numeric amount. Other failures each show one
 * toast.
 */
package com.norretra.xzap.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

//申请提现点击事件
class WithdrawalSubmitListener(private val activity: PromoteCommissionWithdrawalActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val etWithdrawal = activity.findViewById<EditText>(R.id.et_withdrawal)
        if (TextUtils.isEmpty(etWithdrawal.text.toString())) {
            return
        }
        // With no available amount loaded, the click does nothing.
        if (!TextUtils.isEmpty(activity.availableMoney)) {
            val etWithdrawal2 = activity.findViewById<EditText>(R.id.et_withdrawal)
            // The parsed amount is stored on the activity before the checks run.
            activity.applyMoney = etWithdrawal2.text.toString().toDoubleOrNull() ?: return
            // The checks run in order. With availableMoney "100" and minCommission 10, "150" is
            // too large and "5" too small. "50" with no bankId asks for a card, and with one it is
            // submitted as "50.0".
            if (activity.applyMoney > activity.availableMoney.toDouble()) {
                showToast(activity, "申请金额大于可提现佣金")
            } else if (activity.applyMoney < activity.minCommission) {
                showToast(activity, "申请金额小于最低提现佣金")
            } else if (TextUtils.isEmpty(activity.bankId)) {
                showToast(activity, "请先绑定银行卡")
            } else {
                // 全部通过，申请提现
                activity.applyWithdrawalPresenter.applyWithDrawal(
                    activity.bankId,
                    activity.applyMoney.toString()
                )
            }
        }
    }

}
