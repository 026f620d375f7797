/*
 * When the cb_recharge box is checked, a click shows a cancel/confirm dialog asking whether to buy
 * membership, with JoinVipPayConfirmCallback wrapping this listener. When the box is unchecked, a
 * click does nothing.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.CheckBox
import com.norretra.xzap.R
import com.norretra.xzap.utils.DialogUtils

internal class JoinPayVipConfirmListener(val activity: JoinPayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val cbRecharge = activity.findViewById<CheckBox>(R.id.cb_recharge)

        if(cbRecharge.isChecked) {
            DialogUtils.showOptionDialog(activity, "提示", "确定要购买会员吗？", true, "取消", true, "确认", JoinVipPayConfirmCallback(this))
        }

    }
}
