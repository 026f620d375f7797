/*
 * Creates a new UserActionApi on each call, for lazy initialization.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi

internal object LearnRecordModelFactory : () -> UserActionApi {
    override fun invoke(): UserActionApi {
        return UserActionApi()
    }
}
