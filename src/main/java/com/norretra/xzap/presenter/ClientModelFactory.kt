/*
 * Lazy initializer that returns a fresh PromoteCodeModel each time it is invoked.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PromoteCodeModel

object ClientModelFactory : () -> PromoteCodeModel {
    override fun invoke(): PromoteCodeModel {
        return PromoteCodeModel()
    }

}
