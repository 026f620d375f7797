/*
 * Shared singleton whose invoke builds a new CollegeIntroLoader on every call; as a () ->
 * CollegeIntroLoader, it can feed a lazy delegate.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CollegeIntroLoader

internal class CollegeIntroModelFactory private constructor() : () -> CollegeIntroLoader {
    override fun invoke(): CollegeIntroLoader {
        return CollegeIntroLoader()
    }

    companion object {
        val instance = CollegeIntroModelFactory()
    }
}
