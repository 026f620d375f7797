/*
 * Builds a new PromoteCodeModel on each call, so it can serve as a lazy initializer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PromoteCodeModel

//推广码
object CommissionAndYubiModelFactory : () -> PromoteCodeModel {
    override fun invoke(): PromoteCodeModel {
        return PromoteCodeModel()
    }

}
