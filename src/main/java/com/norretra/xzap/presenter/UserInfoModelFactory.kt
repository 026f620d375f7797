/*
 * Singleton function object whose invoke returns a new UserInfoRepository, usable to initialise a
 * lazy property.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserInfoRepository

internal class UserInfoModelFactory private constructor() : () -> UserInfoRepository {
    override fun invoke(): UserInfoRepository {
        return UserInfoRepository()
    }

    companion object {
        val instance = UserInfoModelFactory()
    }
}
