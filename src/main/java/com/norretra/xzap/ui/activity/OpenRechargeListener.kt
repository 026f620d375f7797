/*
 * Opens the recharge screen from the school VIP pay screen.
 */
package com.norretra.xzap.ui.activity

import android.view.View

//前去充值点击事件
class OpenRechargeListener(private val activity: SchoolVipPayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        RechargeActivity.start(activity)
    }

}
