/*
 * A spending row; money stays text, while createTime is a Long.
 */
package com.norretra.xzap.bean

/** 消费记录列表项 */
class OrderInfo {
    var title: String = ""
    var money: String = ""
    var createTime: Long = 0
}
