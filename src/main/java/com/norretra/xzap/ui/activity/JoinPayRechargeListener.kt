/*
 * On click, opens the recharge screen, then logs the app_zhifu_vip_chongzhi event with Umeng's
 * MobclickAgent analytics.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View
import com.umeng.analytics.MobclickAgent

internal class JoinPayRechargeListener(val activity: JoinPayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, RechargeActivity::class.java)
        activity.startActivity(intent)
        //友盟++++++++++++++++++++++++++++++++++
        MobclickAgent.onEvent(activity, "app_zhifu_vip_chongzhi")
    }
}
