/*
 * Singleton no-argument function that creates a new CollegeHomeApi each time it is invoked, so it
 * can be passed to lazy.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CollegeHomeApi

internal class CollegeHomeModelFactory private constructor() : () -> CollegeHomeApi {
    override fun invoke(): CollegeHomeApi {
        return CollegeHomeApi()
    }

    companion object {
        val instance = CollegeHomeModelFactory()
    }
}
