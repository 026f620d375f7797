/*
 * Returns a new SchemePackagePresenter on each call to create.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.SchemePackagePresenter

object PromotePresenterFactory {
    fun create(): SchemePackagePresenter {
        val helper = SchemePackagePresenter()
        return helper
    }
}
