/*
 * Right-button callback of the low-balance dialog built in JoinVipClickListener. It opens
 * RechargeActivity with the owner's activity, logs a Umeng event, then closes the dialog.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import com.umeng.analytics.MobclickAgent
import com.norretra.xzap.ui.widget.RechargeDialog

class GoRechargeListener(private val owner: JoinVipClickListener) :
    RechargeDialog.RechargeDialogCallback {
    override fun onClick(dialog: RechargeDialog?) {
        val intent = Intent(owner.activity, RechargeActivity::class.java)
        owner.activity.startActivity(intent)
        MobclickAgent.onEvent(owner.activity, "app_zhifu_vip_chongzhi")
        // The dialog parameter is nullable, so dismissal is skipped when none is passed.
        dialog?.dismiss()
    }
}
