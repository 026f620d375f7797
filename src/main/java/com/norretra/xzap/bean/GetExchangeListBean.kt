/*
 * A code and a Long createTime that reads 0 when absent.
 */
package com.norretra.xzap.bean

/** 兑换记录列表项 */
class GetExchangeListBean {
    var code: String = ""
    var createTime: Long = 0
}
