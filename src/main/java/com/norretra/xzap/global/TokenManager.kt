/*
 * Reads the token from UserPrefs on every call instead of caching it.
 */
package com.norretra.xzap.global

/** 当前登录标识 */
object TokenManager {
    fun getToken() = UserPrefs.token
}
