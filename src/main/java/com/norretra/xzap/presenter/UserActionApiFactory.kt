/*
 * A singleton function object whose every invoke builds a new UserActionApi.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi

object UserActionApiFactory : () -> UserActionApi {

    override fun invoke(): UserActionApi = UserActionApi()
}
