/*
 * Pairs an order id with a time span given as text; both are blank by default.
 */
package com.norretra.xzap.bean

/** 新增员工时可选的开通时长 */
class EmployeeSelectTimeInfo {
    var orderId: String = ""
    var timeInterval: String = ""
}
