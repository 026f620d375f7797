/*
 * Confirms the bank choice and closes the screen, or shows a toast and stays open when no usable
 * selection exists.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View
import com.norretra.xzap.showToast

internal class BankSelectConfirmListener(private val activity: PromoteChooseBankActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // All three checks must pass: an adapter exists, selectedBankId is not -1, and
        // selectedBankName is non-empty.
        if (activity.mAdapter == null || activity.mAdapter?.selectedBankId == -1 || activity.mAdapter?.selectedBankName.isNullOrEmpty()) {
            activity.showToast("请选择一个开户银行")
            return
        }
        val intent = Intent()
        intent.putExtra("bank_name", activity.mAdapter!!.selectedBankName)
        intent.putExtra("bank_id", activity.mAdapter!!.selectedBankId)
        // The starting screen must check for result code 17 to read these extras.
        activity.setResult(17, intent)
        activity.finish()
    }
}
