package com.norretra.xzap.bean

/**
 * 我的推广码: the invite code, the link its QR code encodes, and the withdrawal rules text.
 */
class PromoteCodeInfo {
    var userCode: String = ""
    var qrCodeUrl: String = ""
    var withdrawRule: String = ""
}
