package com.norretra.xzap.bean

/**
 * 积分充值规则: the point packages on sale and the user's balance.
 */
class getBuyScoreRuleInfo {
    var userMoney: String = ""
    var buyScoreRuleList: MutableList<BuyScoreRule> = ArrayList()

    class BuyScoreRule {
        var id: String = ""
        var scoreValue: String = ""
        var payMoney: String = ""
        var remark: String = ""
    }
}
