/*
 * Returns a new UserActionApi each time it is invoked, for lazy model fields.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi

internal object GlobalModelFactory : () -> UserActionApi {
    override fun invoke(): UserActionApi {
        return UserActionApi()
    }

}
