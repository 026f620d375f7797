package com.norretra.xzap.bean

/**
 * 积分排行 row; the list's last entry is the user's own rank.
 */
class GetIntegralRakingInfo {
    var rank: String = ""
    var userName: String = ""
    var score: String = ""
}
