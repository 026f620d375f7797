/*
 * Builds a new EssDetailPresenter on each invocation, as a function value suited to lazy
 * initialization.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.EssDetailPresenter

internal object EssDetailPresenterFactory : () -> EssDetailPresenter{
    override fun invoke(): EssDetailPresenter {
       return EssDetailPresenter()
    }
}
