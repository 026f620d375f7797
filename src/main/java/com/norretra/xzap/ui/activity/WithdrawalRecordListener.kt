/*
 * Opens the withdrawal record screen from the commission withdrawal screen.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View

//提现记录点击事件
class WithdrawalRecordListener(private val activity: PromoteCommissionWithdrawalActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(activity, PromoteWithdrawalRecordActivity::class.java)
        activity.startActivity(intent)//跳转至提现记录界面
    }

}
