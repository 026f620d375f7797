/*
 * Function-typed factory that can serve as a lazy initializer; each invoke returns a new
 * SupportTestLoader, and instance holds one shared factory.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.SupportTestLoader

internal class SupportTestModelFactory : () -> SupportTestLoader {

    override fun invoke(): SupportTestLoader {
        return SupportTestLoader()
    }

    companion object {
        val instance = SupportTestModelFactory()
    }
}
