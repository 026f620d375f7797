/*
 * Holds no state; each invoke constructs a separate SupportTestListPresenter, never reusing one.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.SupportTestListPresenter

internal object SupportTestListPresenterSupplier : () -> SupportTestListPresenter {
    override fun invoke(): SupportTestListPresenter {
        return SupportTestListPresenter()
    }

}
