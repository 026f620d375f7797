/*
 * Builds a new UserActionApi on each invoke, exactly as UserActionApiFactory does.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi

object UserActionModelFactory : () -> UserActionApi {

    override fun invoke(): UserActionApi = UserActionApi()
}
