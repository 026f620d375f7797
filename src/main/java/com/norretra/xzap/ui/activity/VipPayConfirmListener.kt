/*
 * Confirming the VIP dialog starts payment for the chosen level and price, then logs a Umeng
 * event.
 */
package com.norretra.xzap.ui.activity

import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.utils.DialogUtils

internal class VipPayConfirmListener(private val pay: JoinVipClickListener) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        // Throws if info, levelId or newPrice is null.
        pay.activity.payPresenter.pay(pay.info?.levelId!!.toString(), "3", "购买会员", pay.info?.newPrice!!.toString())
        MobclickAgent.onEvent(pay.activity, "app_zhifu_vip_quedingzhifu")
    }

    override fun onCancel() {
    }
}
