package com.norretra.xzap.bean

/**
 * An HTTP status or business code with the text shown for it.
 */
class ApiErrorInfo(val status: Int, val message: String)
