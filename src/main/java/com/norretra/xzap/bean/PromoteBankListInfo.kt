/*
 * A bank choice: a numeric id and a name that may be null.
 */
package com.norretra.xzap.bean

/** 可选开户银行 */
class PromoteBankListInfo {
    var id: Int = 0
    var bankName: String? = null
}
