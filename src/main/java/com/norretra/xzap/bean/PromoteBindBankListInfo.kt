package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A bank card the promoter has bound for withdrawals (a MultiItemEntity: PromoteBindBankListRvAdapter binds it as one).
 */
class PromoteBindBankListInfo : MultiItemEntity {
    override fun getItemType() = 0

    var id: String = ""
    var bankName: String = ""
    var cardNumber: String = ""
    var bankLogoUrl: String = ""
    var bankImgUrl: String = ""
}
