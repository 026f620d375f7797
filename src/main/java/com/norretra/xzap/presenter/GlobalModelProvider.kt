package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi

/**
 * Passed to lazy in BrowseRecordPresenter; each call builds a new UserActionApi.
 */
internal val GlobalModelProvider: () -> UserActionApi = { UserActionApi() }
