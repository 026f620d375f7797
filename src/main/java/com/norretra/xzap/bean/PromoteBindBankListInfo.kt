package com.norretra.xzap.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A bank card the promoter has bound for withdrawals (a MultiItemEntity: PromoteBindBankListRvAdapter binds it as one).
 */
class PromoteBindBankListInfo : MultiItemEntity {
    override fun getItemType() = 0

    // an Int: the withdrawal screen reads the picked card back with getIntExtra("bankId")
    var id: Int = 0
    var bankName: String = ""
    var cardNumber: String = ""
    var bankLogoUrl: String = ""
    var bankImgUrl: String = ""
}
