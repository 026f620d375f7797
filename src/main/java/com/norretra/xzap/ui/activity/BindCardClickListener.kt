/*
 * Opens the bank card binding list from the commission withdrawal screen, passing 34 to its start
 * method.
 */
package com.norretra.xzap.ui.activity

import android.view.View

//跳转至绑定银行卡界面
class BindCardClickListener(private val activity: PromoteCommissionWithdrawalActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PromoteBindCardListActivity.start(activity, 34)
    }

}
