package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.SchemePackagePresenter3

/**
 * Each call returns a new SchemePackagePresenter3.
 */
internal object SchemePackagePresenterProvider : () -> SchemePackagePresenter3 {
    override fun invoke(): SchemePackagePresenter3 {
        return SchemePackagePresenter3()
    }
}
