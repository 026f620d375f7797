/*
 * Two unread counts, both zero until set.
 */
package com.norretra.xzap.bean

/** 未读私信数与未读通知数 */
class UnReadMsgNumProtocal {
    var unReadPrivateMessageNum: Int = 0
    var systemMessageNum: Int = 0
}
