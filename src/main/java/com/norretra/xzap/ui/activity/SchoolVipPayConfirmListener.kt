/*
 * On dialog confirm, submits the VIP payment for the shown price, choosing its arguments by the
 * activity's payType; cancel does nothing.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.SchoolPayInfo
import com.norretra.xzap.utils.DialogUtils

class SchoolVipPayConfirmListener(val activity: SchoolVipPayActivity, val info: SchoolPayInfo) : DialogUtils.OnConfirmListener {
    override fun onConfirm() {
        // With payType "1", it sends type "3" with no plate or period. With "2", it sends type "2"
        // with plateId and period. Any other payType submits nothing.
        when (activity.payType) {
            "1" -> {
                activity.schoolVipPayPresenter.submitVipPay(info.body, info.newPrice.toString(), "3", null, null)
            }
            "2" -> {
                activity.schoolVipPayPresenter.submitVipPay(info.body, info.newPrice.toString(), "2", activity.plateId, activity.period)

            }
        }
    }

    override fun onCancel() {
    }
}
