package com.norretra.xzap.presenter

import com.norretra.xzap.api.AdviceLoader

/**
 * Function object returning a new AdviceLoader, passed to lazy above.
 */
internal object AdviceModelFactory : () -> AdviceLoader {
    override fun invoke(): AdviceLoader {
        return AdviceLoader()
    }
}
