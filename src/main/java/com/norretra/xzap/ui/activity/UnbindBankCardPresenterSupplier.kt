/*
 * A class, so callers need an instance of it; each invoke returns a new UnbindBankCardPresenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.UnbindBankCardPresenter

class UnbindBankCardPresenterSupplier : () -> UnbindBankCardPresenter {
    override fun invoke(): UnbindBankCardPresenter {
        return UnbindBankCardPresenter()
    }

}
