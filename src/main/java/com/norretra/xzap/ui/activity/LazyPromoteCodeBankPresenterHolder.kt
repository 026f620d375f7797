/*
 * Stateless factory; every invocation creates and returns a new PromoteCodeBankPresenter instance.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteCodeBankPresenter

internal object LazyPromoteCodeBankPresenterHolder : () -> PromoteCodeBankPresenter {
    override fun invoke(): PromoteCodeBankPresenter = PromoteCodeBankPresenter()
}
