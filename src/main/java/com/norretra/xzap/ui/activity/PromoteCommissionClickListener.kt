/*
 * On click, opens a SelectDateDialog given a fixed long constant and commissionInfo.now, then
 * registers a CommissionDateListener built from this listener.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.bean.MyCommissionInfo
import com.norretra.xzap.ui.widget.SelectDateDialog

internal class PromoteCommissionClickListener(val activity: PromoteMyCommissionActivity, private val commissionInfo: MyCommissionInfo) : View.OnClickListener {
    override fun onClick(view: View) {
        //选择时间
        val dateDialog = SelectDateDialog(activity, 1543593601000L, commissionInfo.now)
        dateDialog.show()
        dateDialog.setOnBtnClickListener(CommissionDateListener(this))
    }
}
