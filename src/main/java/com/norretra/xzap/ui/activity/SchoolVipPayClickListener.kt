/*
 * On the pay click, compares the balance with the price in info. It shows a recharge toast or asks
 * the activity to show its pay dialog.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.bean.SchoolPayInfo
import com.norretra.xzap.showToast

// 确定支付点击事件
class SchoolVipPayClickListener(val activity: SchoolVipPayActivity, private val info: SchoolPayInfo) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Both are parsed as floats, and equal amounts pass. Money "10" and newPrice "10" show the
        // dialog.
        if (info.money.toFloat() < info.newPrice.toFloat()) {// 余额不足，先去充值
            showToast(activity, "余额不足，请先充值")
        } else {// 余额足，购买服务，显示确认对话框
            activity.showPayDialog(info)
        }

    }
}
