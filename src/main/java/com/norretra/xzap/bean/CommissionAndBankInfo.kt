/*
 * Carries the withdrawal screen's amounts as strings that default to "0", plus a bank card that
 * starts as an empty Bank rather than null.
 */
package com.norretra.xzap.bean

/** 可提现佣金、最低提现金额与已绑银行卡(未绑时 bank.id 为空) */
class CommissionAndBankInfo {
    var availableCommission: String = "0"
    var minCommission: String = "0"
    var bank: Bank = Bank()

    class Bank {
        var id: String? = null
        var bankName: String = ""
        var bankLogoUrl: String? = null
        var cardNumber: String = ""
    }
}
