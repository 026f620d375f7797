/*
 * Validates the commission typed into et_commission and requests the exchange through the
 * activity's presenter only when the amount is positive and within availableCommission.
 */
package com.norretra.xzap.ui.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.bean.UserCommissionAndYubiInfo
import com.norretra.xzap.showToast

internal class PromoteExchangeClickListener(val activity: PromoteExchangeYubiActivity, val info: UserCommissionAndYubiInfo) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.et_commission)!!.text.toString())) return
        // Unparseable input such as "abc" returns silently; a parsed value is stored on the
        // activity before the range checks run.
        activity.commission = activity.findViewById<EditText>(R.id.et_commission)!!.text.toString().toDoubleOrNull() ?: return
        if (activity.commission > info.availableCommission.toDouble()) {
            showToast(activity, "申请金额大于可提现佣金")
        } else if (activity.commission <= 0) {
            showToast(activity, "申请金额有误")
        } else {
            // The Double is sent as text, so input "50" goes out as "50.0".
            activity.presenter.getMyYubi(activity.commission.toString())
        }
    }
}
