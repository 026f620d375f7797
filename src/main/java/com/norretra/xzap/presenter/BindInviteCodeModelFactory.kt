package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.PromoteCodeModel

/**
 * Builds the model used by BindInviteCodePresenter.
 */
object BindInviteCodeModelFactory {
    /**
     * Returns a new instance on every call. Callers that need one shared model must keep the
     * result themselves.
     */
    fun create():PromoteCodeModel{
        return PromoteCodeModel()
    }
}
