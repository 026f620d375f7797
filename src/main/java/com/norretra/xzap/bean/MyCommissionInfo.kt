package com.norretra.xzap.bean

/**
 * 我的佣金: commission records (commissionType "1" earned, others withdrawn) and the server's time now.
 */
class MyCommissionInfo {
    var now: Long = 0
    var myCommission: List<MyCommissions> = emptyList()

    class MyCommissions {
        var nickname: String = ""
        var headimgurl: String = ""
        var title: String = ""
        var commission: String = ""
        var commissionType: String = ""
        var tradeTime: Long = 0
    }
}
