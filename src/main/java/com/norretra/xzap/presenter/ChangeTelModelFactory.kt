/*
 * Singleton function object that returns a new TelChanger on every call, so it can serve as a lazy
 * initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.TelChanger

internal class ChangeTelModelFactory private constructor() : () -> TelChanger {
    override fun invoke(): TelChanger {
        return TelChanger()
    }

    companion object {
        val instance = ChangeTelModelFactory()
    }
}
