package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.CompanyInfoPresenter

/** Creates a new [CompanyInfoPresenter] each time it is invoked. */
private class CompanyInfoPresenterFactory : () -> CompanyInfoPresenter {

    override operator fun invoke() = CompanyInfoPresenter()

    companion object {
        // This single shared factory keeps no fields between calls, so it can be reused.
        val instance = CompanyInfoPresenterFactory()
    }
}
