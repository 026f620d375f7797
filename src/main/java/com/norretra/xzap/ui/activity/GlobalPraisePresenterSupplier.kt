/*
 * Internal supplier that creates a new GlobalPraisePresenter every time it is invoked.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GlobalPraisePresenter

internal class GlobalPraisePresenterSupplier : () -> GlobalPraisePresenter {
    override fun invoke(): GlobalPraisePresenter {
        return GlobalPraisePresenter()
    }

}
