/*
 * Internal factory that returns a new PromoteCodeModel on every invoke, so it can serve as a lazy
 * initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PromoteCodeModel

internal object CommissionExchangeModelFactory : () -> PromoteCodeModel {
    override fun invoke(): PromoteCodeModel {
        return PromoteCodeModel()
    }
}
