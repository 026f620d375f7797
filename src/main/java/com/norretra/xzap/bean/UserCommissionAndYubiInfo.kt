/*
 * A commission amount as text, defaulting to "0" so it parses before being set.
 */
package com.norretra.xzap.bean

/** 可兑换的佣金 */
class UserCommissionAndYubiInfo {
    var availableCommission: String = "0"
}
