/*
 * Singleton factory that creates a new PwdLoginPresenter per call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.PwdLoginPresenter

internal object PwdLoginPresenterFactory : () -> PwdLoginPresenter {
    override fun invoke() = PwdLoginPresenter()
}
