/*
 * Opens RechargeActivity from the balance payment screen on click, then logs an analytics event
 * through MobclickAgent with the owner as context.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View
import com.umeng.analytics.MobclickAgent

class BalanceRechargeClickListener(private val owner: BalancePaymentActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(owner, RechargeActivity::class.java)
        owner.startActivity(intent)

        MobclickAgent.onEvent(owner, "app_zhifu_course_chongzhi")
    }
}
