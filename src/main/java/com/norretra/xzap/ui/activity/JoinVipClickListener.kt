/*
 * Decides what a buy-membership click does from the prices in info. It shows an error toast, a
 * confirm dialog or a recharge prompt. The confirm and recharge callbacks get this object so they
 * can reach activity and info.
 */
package com.norretra.xzap.ui.activity

import android.text.TextUtils
import android.view.View
import com.norretra.xzap.bean.JoinVipInfo
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.widget.RechargeDialog
import com.norretra.xzap.utils.DialogUtils

class JoinVipClickListener(val activity: JoinPayActivity2, val info: JoinVipInfo) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Both prices are parsed as floats, and a balance equal to the price is enough. With
        // newPrice "98", a userMoney of "100" opens the confirm dialog and "50" opens the recharge
        // dialog.
        if (TextUtils.isEmpty(info.newPrice)) {
            showToast(activity, "获取价格失败...")
        } else if (info.newPrice.toFloat() <= info.userMoney.toFloat()) {
            DialogUtils.showOptionDialog(activity,
                "提示",
                "确定要购买会员吗？",
                true,
                "取消",
                true,
                "确认",
                VipPayConfirmListener(this))
        } else {
            val dialog = RechargeDialog(activity)
            dialog.setMessage("您的余额不足,是否前去充值?")
            dialog.setTitle("提醒")
            // The left button only closes the popup, while the right one goes on to recharging.
            dialog.setLeftButton("取消", PopupDismissCallback())
            dialog.setRightButton("去充值", GoRechargeListener(this))
            dialog.show()
        }
    }
}
