package com.norretra.xzap.bean

/**
 * Temporary OSS credentials for uploading the user's head image.
 */
class getAliYunSecuityInfo {
    var accessKeyId: String = ""
    var accessKeySecret: String = ""
    var securityToken: String = ""
    var expiration: String = ""
}
