/*
 * Pay button handler that pays from the account balance only when the balance covers the product
 * price.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.showToast

class BalancePayClickListener(private val activity: BalancePaymentActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Both values are parsed as floats, so equal amounts, such as 50 and 50, count as enough.
        if (activity.userPrice!!.toFloat() < activity.productPrice!!.toFloat()) {
            showToast(activity, "余额不足，请先充值")
        } else {
            activity.requestToPay()
            MobclickAgent.onEvent(activity, "app_zhifu_course_quedingzhifu")
        }
    }
}
