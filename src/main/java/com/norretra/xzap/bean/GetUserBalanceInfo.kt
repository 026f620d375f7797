/*
 * One money value kept as a string rather than a number, blank when missing.
 */
package com.norretra.xzap.bean

/** 账户余额 */
class GetUserBalanceInfo {
    var money: String = ""
}
