/*
 * A class, so callers need an instance of it; each invoke builds a new SupportTestListPresenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.SupportTestListPresenter

class SupportTestListPresenterSupplier : () -> SupportTestListPresenter {
    override fun invoke(): SupportTestListPresenter {
        return SupportTestListPresenter()
    }

}
