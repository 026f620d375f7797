/*
 * A nickname and a Long createTime that reads 0 when absent.
 */
package com.norretra.xzap.bean

/** 邀请记录列表项 */
class GetUserInvatationInfo {
    var nickname: String = ""
    var createTime: Long = 0
}
