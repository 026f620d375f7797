/*
 * Builds a new SignStateApi on every invoke, usable as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.SignStateApi

/**
 * 数据处理的封装器
 */
internal object SchoolModelFactory: Function0<SignStateApi> {
    override fun invoke(): SignStateApi {
        return SignStateApi()
    }
}
