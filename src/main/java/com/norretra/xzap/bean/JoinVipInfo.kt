package com.norretra.xzap.bean

/**
 * 会员入会信息: the VIP price (and the original one), the user's balance and current VIP end time.
 */
class JoinVipInfo {
    var levelId: String = ""
    var userName: String = ""
    var tel: String = ""
    var vipImg: String = ""
    var oldPrice: String = ""
    var newPrice: String = ""
    var userMoney: String = "0"
    var userValidEndTime: Long = 0
    var vipValidEndTime: Long = 0
}
