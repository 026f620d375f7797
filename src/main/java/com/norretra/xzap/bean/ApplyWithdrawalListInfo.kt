package com.norretra.xzap.bean

/**
 * 提现记录: a withdrawal to a bank card; status 1 pending, 2 paid out, 3 refused.
 */
class ApplyWithdrawalListInfo {
    var nickname: String = ""
    var bankName: String = ""
    var bankBranchName: String = ""
    var cardNumber: String = ""
    var commission: String = ""
    var tradeTime: Long = 0
    var status: Int = 0
}
