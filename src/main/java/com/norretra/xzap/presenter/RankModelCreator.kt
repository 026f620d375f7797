/*
 * A function object whose every invoke builds a new FinalPracticeApi.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.FinalPracticeApi

internal object RankModelCreator : () -> FinalPracticeApi {
    override fun invoke(): FinalPracticeApi = FinalPracticeApi()
}
