/*
 * Returns a fresh UserActionApi each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi

internal object UserActionModelProvider : () -> UserActionApi {
    override fun invoke(): UserActionApi = UserActionApi()

}
