/*
 * On confirm, asks the payment presenter to pay for the product with score, then logs a click
 * event with Umeng analytics.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.umeng.analytics.MobclickAgent

class IntegralPaymentConfirmListener(private val activity: IntegralPaymentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // All four values are read from the activity at click time, so they must already be set.
        activity.payRequestPresenter.payByScore(activity.productId, activity.productType, activity.title, activity.productScore)
        // 统计点击确认事件
        MobclickAgent.onEvent(activity, "app_zhifu_course_quedingzhifu")
    }

}
