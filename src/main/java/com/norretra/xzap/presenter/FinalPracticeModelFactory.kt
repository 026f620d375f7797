/*
 * Function object that returns a new FinalPracticeApi on every invocation.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.FinalPracticeApi

internal object FinalPracticeModelFactory : () -> FinalPracticeApi {
    override fun invoke(): FinalPracticeApi {
        return FinalPracticeApi()
    }
}
