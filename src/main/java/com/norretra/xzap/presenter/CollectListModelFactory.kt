/*
 * Creates a new CollectListLoader on every call, so it can serve as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CollectListLoader

internal object CollectListModelFactory : () -> CollectListLoader {

    override fun invoke(): CollectListLoader {
        return CollectListLoader()
    }

}
