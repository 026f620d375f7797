package com.norretra.xzap.bean

/**
 * 积分明细 row: type "0" is a gain, anything else a deduction.
 */
class GetIntegralHistoryInfo {
    var scoreName: String = ""
    var scoreValue: String = ""
    var createTime: String = ""
    var type: String = "0"
}
