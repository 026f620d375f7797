/*
 * Handles the buy button on the points purchase screen. It waits until the rule info has loaded,
 * then either creates an order through the pay presenter or, when the balance falls short, offers
 * a recharge dialog.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.DialogUtils

class BuyIntegralClickListener(val activity: BuyIntegralActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // While scoreRuleinfo is still null, a click only shows a toast and returns.
        if (activity.scoreRuleinfo == null) {
            showToast(activity, "正在获取商品列表")
            return
        }
        // Both amounts are parsed as floats, so equal amounts still place the order; for example,
        // userMoney "10" with fill_money "9.9" orders, while "9" opens the dialog.
        if (activity.userMoney!!.toFloat() >= activity.fill_money!!.toFloat()) {
            activity.payBuyAccountPresenter.createOrder(
                activity.productId,
                activity.productType,
                activity.body,
                activity.fill_money
            )
        } else {
            // "前往充值" (the confirm slot) opens recharge; "取消" does nothing.
            DialogUtils.showOptionDialog(
                activity, "提示", "您的账户余额不足，请先充值",
                true, "取消",
                true, "前往充值",
                object : DialogUtils.OnConfirmListener {
                    override fun onConfirm() {
                        AccountEntryUtil.jumpToRecharge(activity)
                    }

                    override fun onCancel() {
                    }
                })
        }
    }
}
