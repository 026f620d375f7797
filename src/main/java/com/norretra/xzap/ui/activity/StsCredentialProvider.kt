/*
 * OSS credential provider that returns a federation token built from the four STS values passed to
 * the constructor.
 */
package com.norretra.xzap.ui.activity

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken

class StsCredentialProvider(private val accessKeyId: String, private val accessKeySecret: String, private val securityToken: String, private val expiration: String) : OSSFederationCredentialProvider() {
    override fun getFederationToken(): OSSFederationToken {
        try {
            return OSSFederationToken(accessKeyId,
                    accessKeySecret,
                    securityToken, expiration)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This line runs only if building the token throws. The error is printed and the parent's
        // getValidFederationToken result is returned instead.
        return super.getValidFederationToken()
    }

}
