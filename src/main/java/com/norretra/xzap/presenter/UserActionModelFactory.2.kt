package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi

/**
 * Each invoke returns a new UserActionApi, so callers never share an instance.
 */
internal object UserActionModelFactory : () -> UserActionApi {
    override fun invoke(): UserActionApi {
        return UserActionApi()
    }
}
