package com.norretra.xzap.bean

/**
 * 我的: the user's profile, membership (level 2 gold, 9 diamond, until expire), balance, points,
 * and which promotion entries to show.
 */
class GetMineListInfo {
    var nickname: String = ""
    var headimgurl: String = ""
    var sex: String = ""
    var tel: String = ""
    var organization: String = ""
    var province: String = ""
    var city: String = ""
    var level: Int = 0
    var expire: Long = 0
    var money: String = ""
    var score: String = ""
    var totalCommission: String = ""
    var courseUserPracticeCount: String = ""
    var saleIsShow: String = ""
    var promotionIsShow: String = ""
    var isEmployee: String = ""
    var inviteCode: String = ""
    var hotline: String = ""
    var hotWeChat: String = ""
}
