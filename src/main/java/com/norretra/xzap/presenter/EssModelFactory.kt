/*
 * Callable object that builds a new UserInfoRepository on each invocation, so it can be passed to
 * lazy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserInfoRepository

internal val essModelFactory = EssModelFactory

internal object EssModelFactory : () -> UserInfoRepository {
    override operator fun invoke(): UserInfoRepository = UserInfoRepository()
}
