/*
 * Appends the record list captured at construction to the withdrawal record activity's adapter
 * when invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.ApplyWithdrawalListInfo

internal class WithdrawalRecordAddDataTask(val activity: PromoteWithdrawalRecordActivity, private val records: List<ApplyWithdrawalListInfo>) : () -> Unit {
    override fun invoke() {
        activity.getAdapter().addData(records)
    }
}
