/*
 * Checks the balance against the price that is selected now, then shows a toast or the activity's
 * pay dialog.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.showToast

// 确定支付点击事件
class TrainPriceConfirmListener(private val activity: TeacherTrainPriceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
         // data and priceList must be loaded, and selectorPosition must index priceList. Otherwise
         // this line throws.
         if (activity.data!!.userMoney.toFloat() < activity.priceList!!.get(activity.selectorPosition).newPrice.toFloat()) {// 余额不足，先去充值
            showToast(activity, "余额不足，请先充值")
        } else {// 余额足，购买服务，显示确认对话框
            activity.showPayDialog()
        }

    }
}
