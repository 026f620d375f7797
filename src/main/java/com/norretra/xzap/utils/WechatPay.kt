/*
 * Builds a WeChat PayReq from the given payment fields, registers the app ID with a newly created
 * IWXAPI and sends the request. The progress dialog is dismissed right after sending, without
 * waiting for the payment result.
 */
package com.norretra.xzap.utils

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatPay {
    fun sendPayRequest(
        appId: String?, packageValue: String?, nonceStr: String?, timeStamp: String?, partnerId: String?,
        prepayId: String?, sign: String?, context: Context
    ) {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, appId)
        iwxapi.registerApp(appId)
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.packageValue = packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        req.sign = sign
        iwxapi.sendReq(req)
        DialogUtils.dismissProgressDialog()
    }
}
