package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserInfoRepository

/**
 * Each invoke returns a new UserInfoRepository, so callers never share an instance.
 */
internal object UserInfoModelFactory : () -> UserInfoRepository {
    override fun invoke(): UserInfoRepository {
        return UserInfoRepository()
    }
}
