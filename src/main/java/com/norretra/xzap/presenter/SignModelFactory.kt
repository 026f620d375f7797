package com.norretra.xzap.presenter

import com.norretra.xzap.api.SignApi

/**
 * This is passed to lazy() as the initializer. Every invoke() builds a new SignApi.
 */
internal class SignModelFactory : () -> SignApi {

    companion object {
        val instance = SignModelFactory()
    }

    override fun invoke(): SignApi {
        return SignApi()
    }
}
