package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi

/**
 * Used by lazy in ScoreOrderPresenter; builds a fresh UserActionApi per call.
 */
internal object GlobalModelCreator : () -> UserActionApi {
    override fun invoke(): UserActionApi = UserActionApi()
}
