/*
 * One nullable string, so callers must handle a response without userScore.
 */
package com.norretra.xzap.bean

/** 余额支付下单结果: 支付后的积分 */
class CreatOrderByAccountInfo {
    var userScore: String? = null
}
