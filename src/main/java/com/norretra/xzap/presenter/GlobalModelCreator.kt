package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi

/**
 * Used by lazy in GlobalPresenter2; builds a fresh UserActionApi per call.
 */
internal object GlobalModelCreator : () -> UserActionApi {
    override fun invoke(): UserActionApi = UserActionApi()
}
