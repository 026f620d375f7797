package com.norretra.xzap.global

import d.g.a.a_2
import d.g.a.g_2
import d.g.a.n

class NullCallback(private val callbackDelegate: n, tag: g_2) : a_2(tag) {
    /**
     * Returns false for every error code and message.
     */
    override fun a(errorCode: Int, errorMsg: String?): Boolean {
        return false
    }
}
