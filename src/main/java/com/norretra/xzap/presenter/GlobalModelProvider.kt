package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi

/**
 * Passed to lazy in GlobalPresenter5; each call builds a new UserActionApi.
 */
internal val GlobalModelProvider: () -> UserActionApi = { UserActionApi() }
