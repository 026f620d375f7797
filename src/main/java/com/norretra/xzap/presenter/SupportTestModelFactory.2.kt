package com.norretra.xzap.presenter

import com.norretra.xzap.api.SupportTestLoader

internal object SupportTestModelFactory {
    /**
     * A function: each call builds a new SupportTestLoader instead of sharing one.
     */
    val instance: () -> SupportTestLoader = { SupportTestLoader() }
}
