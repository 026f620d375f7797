/*
 * Zero-argument function that builds a new PromoteCodePresenter on every invocation.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.PromoteCodePresenter

internal class EmptyModelFactory() : Function0<PromoteCodePresenter> {
    override fun invoke(): PromoteCodePresenter {
        return PromoteCodePresenter()
    }
}
