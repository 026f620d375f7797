package com.norretra.xzap.bean

/**
 * 销售订单: a buyer's order of a course, VIP or points, with the commission it earns.
 */
class SalesOrderListInfo {
    var nickname: String = ""
    var headimgurl: String = ""
    var tel: String = ""
    var createTime: Long = 0
    var title: String = ""
    var totalFee: String = ""
    var commission: String = ""
    var payStatus: String = ""
    var orderType: Int = 0
    var productType: Int = 0
    var productId: String = ""
}
