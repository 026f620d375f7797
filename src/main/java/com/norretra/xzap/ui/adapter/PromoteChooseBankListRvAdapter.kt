package com.norretra.xzap.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteBankListInfo

/**
 * 选择开户银行: a tap marks the bank; the confirm button reads selectedBankId and selectedBankName.
 */
class PromoteChooseBankListRvAdapter(data: List<PromoteBankListInfo>) :
    BaseQuickAdapter<PromoteBankListInfo, BaseViewHolder>(R.layout.item_promote_choose_bank, data) {
    /** -1 until a bank is tapped. */
    var selectedBankId = -1
    var selectedBankName: String? = null

    override fun convert(helper: BaseViewHolder, item: PromoteBankListInfo) {
        helper.setText(R.id.tv_name, item.bankName)
            .setVisible(R.id.iv_choose, item.id == selectedBankId)
        helper.itemView.setOnClickListener(BankChooseClickListener(this, item))
    }
}
