/*
 * Creates a new HomeSearchModel on each call, so it can serve as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.HomeSearchModel

internal object HomeSearchModelFactory : () -> HomeSearchModel {
    override fun invoke(): HomeSearchModel {
        return HomeSearchModel()
    }
}
