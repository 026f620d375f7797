/*
 * On click, checks that the amount field is not blank, then asks RechargeActivity's presenter to
 * recharge and logs an analytics event.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.R
import com.norretra.xzap.showToast

internal class RechargeClickListener(private val activity: RechargeActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val money = activity.findViewById<EditText>(R.id.et_money).text.toString()
        if (money.trim().isEmpty()) {
            activity.showToast("请输入充值金额")
            return
        }
        // The amount is read again without trimming, so surrounding spaces pass through; the blank
        // check above returns before any request or event.
        RechargeActivity.getPresenter(activity).recharge(
            null
            , "5"
            , activity.findViewById<EditText>(R.id.et_money).text.toString()
            , "账户充值"
        )
        MobclickAgent.onEvent(activity, "app_zhifu_quedingchognzhi")
    }

}
