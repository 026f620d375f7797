package com.norretra.xzap.presenter

import com.norretra.xzap.api.FinalPracticeApi

/**
 * Passed to lazy in FinalPracticeAnswerListPresenter; each call builds a new FinalPracticeApi.
 */
internal val FinalPracticeModelProvider: () -> FinalPracticeApi = { FinalPracticeApi() }
