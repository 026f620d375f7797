/*
 * Receives the push registration result: a successful device token is logged, and a failure is
 * ignored.
 */
package com.norretra.xzap.global

import com.umeng.message.IUmengRegisterCallback
import com.norretra.xzap.logMessage

/**
 * 获取DeviceToken
 */
class DeviceTokenCallback : IUmengRegisterCallback {
    override fun onSuccess(deviceToken: String) {
        logMessage("友盟"+deviceToken)
    }

    override fun onFailure(s: String, s1: String) {

    }
}
