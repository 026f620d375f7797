/*
 * Supplies a new ActivePresenter each time it is invoked as a function.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.ActivePresenter

class ActivePresenterSupplier : () -> ActivePresenter {
    override fun invoke(): ActivePresenter {
        return ActivePresenter()
    }

}
