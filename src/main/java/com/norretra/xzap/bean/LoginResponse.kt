package com.norretra.xzap.bean

/**
 * 登录结果: the token to keep, and whether the user must still complete their profile.
 */
class LoginResponse {
    var token: String = ""
    var isSupplementUserInfo: Boolean = false
}
