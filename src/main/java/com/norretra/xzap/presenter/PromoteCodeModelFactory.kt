/*
 * Singleton function object for PromoteCodeModel, where each invoke builds a new model and lazy is
 * needed to share one.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PromoteCodeModel

internal class PromoteCodeModelFactory private constructor() : () -> PromoteCodeModel {
    companion object {
        val INSTANCE = PromoteCodeModelFactory()
    }

    override fun invoke(): PromoteCodeModel {
        return PromoteCodeModel()
    }
}
