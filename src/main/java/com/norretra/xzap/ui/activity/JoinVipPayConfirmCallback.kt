/*
 * On confirm, starts payment with the activity's level id and price and logs an analytics event;
 * cancel does nothing.
 */
package com.norretra.xzap.ui.activity

import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.utils.DialogUtils

internal class JoinVipPayConfirmCallback(private val dialogHost: JoinPayVipConfirmListener) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        val payPresenter = dialogHost.activity.payPresenter
        // If the activity's data is null, both values are sent as the text null.
        payPresenter.pay(
            dialogHost.activity.data?.levelId.toString(), "3", "购买会员", (dialogHost.activity.data?.newPrice).toString()
        )
        MobclickAgent.onEvent(dialogHost.activity, "app_zhifu_vip_quedingzhifu") //确定支付
    }

    override fun onCancel() {
    }
}
