/*
 * Shared singleton implementing () -> UserInvitationRepository; each invoke creates a new
 * repository, so it can back a lazy delegate.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserInvitationRepository

internal class UserInvitationModelFactory private constructor() : () -> UserInvitationRepository {
    override fun invoke(): UserInvitationRepository {
        return UserInvitationRepository()
    }

    companion object {
        val instance = UserInvitationModelFactory()
    }
}
