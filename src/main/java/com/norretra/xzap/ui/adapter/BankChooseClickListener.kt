/*
 * On click, stores this row's bank id and name as the adapter's selection, then redraws every row
 * so they can reflect the new choice.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.PromoteBankListInfo

internal class BankChooseClickListener(private val adapter: PromoteChooseBankListRvAdapter, private val info: PromoteBankListInfo) : View.OnClickListener{
    override fun onClick(v: View?) {
        adapter.selectedBankId = info.id
        adapter.selectedBankName = info.bankName
        adapter.notifyDataSetChanged()
    }
}
