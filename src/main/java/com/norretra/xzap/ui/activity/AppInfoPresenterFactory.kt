package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.AppInfoPresenter

/** Creates a new [AppInfoPresenter] each time it is invoked. */
private class AppInfoPresenterFactory : () -> AppInfoPresenter {

    override operator fun invoke() = AppInfoPresenter()

    companion object {
        // This single shared factory holds no fields, so every caller can use it.
        val instance = AppInfoPresenterFactory()
    }
}
