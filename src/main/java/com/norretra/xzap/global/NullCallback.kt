/*
 * A logger adapter whose isLoggable always returns false, so nothing passed through it is printed.
 */
package com.norretra.xzap.global

import com.orhanobut.logger.AndroidLogAdapter as a_2
import com.orhanobut.logger.FormatStrategy as g_2
import com.orhanobut.logger.Printer as n

class NullCallback(private val callbackDelegate: n, tag: g_2) : a_2(tag) {
    override fun isLoggable(errorCode: Int, errorMsg: String?): Boolean {
        return false
    }
}
