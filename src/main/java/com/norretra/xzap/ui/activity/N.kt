/*
 * Supplies a new GetCompanyInfoPresenter on each invocation, so it can serve as a lazy
 * initializer.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.GetCompanyInfoPresenter

internal object GetCompanyInfoPresenterFactory : () -> GetCompanyInfoPresenter {
    override fun invoke(): GetCompanyInfoPresenter = GetCompanyInfoPresenter()
}
