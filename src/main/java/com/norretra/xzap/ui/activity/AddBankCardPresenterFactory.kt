package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.AddBankCardPresenter

/**
 * Creates a new AddBankCardPresenter each time it is invoked.
 */
internal object AddBankCardPresenterFactory : () -> AddBankCardPresenter {
    override fun invoke(): AddBankCardPresenter = AddBankCardPresenter()
}
