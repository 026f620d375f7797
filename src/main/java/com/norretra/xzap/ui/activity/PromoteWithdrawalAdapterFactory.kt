/*
 * Builds a WithdrawalRecordRvAdpter bound to the given activity, with a new empty record list,
 * each time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.ApplyWithdrawalListInfo
import com.norretra.xzap.ui.adapter.WithdrawalRecordRvAdpter

internal class PromoteWithdrawalAdapterFactory(val activity: PromoteWithdrawalRecordActivity) : Function0<WithdrawalRecordRvAdpter> {
    override fun invoke(): WithdrawalRecordRvAdpter = WithdrawalRecordRvAdpter(activity, arrayListOf<ApplyWithdrawalListInfo>())
}
