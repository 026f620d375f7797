package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PromoteCodeModel

/**
 * Shared through instance; each invoke builds a new PromoteCodeModel.
 */
internal class PromoteModelFactory private constructor() : () -> PromoteCodeModel {
    override fun invoke(): PromoteCodeModel {
        return PromoteCodeModel()
    }

    companion object {
        val instance = PromoteModelFactory()
    }
}
