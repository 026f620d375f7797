package com.norretra.xzap.bean

/**
 * A bank card the promoter has bound for withdrawals.
 */
class PromoteBindBankListInfo {
    var id: String = ""
    var bankName: String = ""
    var cardNumber: String = ""
    var bankLogoUrl: String = ""
    var bankImgUrl: String = ""
}
