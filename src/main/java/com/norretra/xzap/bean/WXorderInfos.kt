/*
 * Each payment parameter is nullable text, null until filled.
 */
package com.norretra.xzap.bean

import com.google.gson.annotations.SerializedName

/** 微信支付下单结果：调起微信支付所需的参数 */
class WXorderInfos {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    /**
     * package is a Kotlin keyword, so Gson's SerializedName maps the JSON key "package" onto
     * packageValue.
     */
    @SerializedName("package")
    var packageValue: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
