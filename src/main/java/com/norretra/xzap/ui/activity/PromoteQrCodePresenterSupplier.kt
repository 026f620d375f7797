/*
 * A class, so callers need an instance of it; every invoke builds a new PromoteQrCodePresenter.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PromoteQrCodePresenter

class PromoteQrCodePresenterSupplier : () -> PromoteQrCodePresenter {
    override fun invoke(): PromoteQrCodePresenter {
        return PromoteQrCodePresenter()
    }

}
