/*
 * Supplier returning a freshly constructed UserPlateLearnRecordPresenter each time it is invoked,
 * with no caching.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.UserPlateLearnRecordPresenter

object UserPlateLearnRecordPresenterSupplier : () -> UserPlateLearnRecordPresenter {
    override fun invoke(): UserPlateLearnRecordPresenter {
        return UserPlateLearnRecordPresenter()
    }
}
