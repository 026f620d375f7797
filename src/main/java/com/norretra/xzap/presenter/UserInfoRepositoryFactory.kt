/*
 * Creates a new UserInfoRepository on each invocation, for lazy model fields.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserInfoRepository

internal object UserInfoRepositoryFactory : () -> UserInfoRepository {
    override fun invoke(): UserInfoRepository {
        return UserInfoRepository()
    }

}
