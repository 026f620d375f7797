/*
 * Each invocation creates a separate UserPlateLearnRecordPresenter, so the caller must keep one if
 * it needs a shared instance.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.UserPlateLearnRecordPresenter

internal object LearnRecordPresenterFactory : () -> UserPlateLearnRecordPresenter {
    override fun invoke(): UserPlateLearnRecordPresenter = UserPlateLearnRecordPresenter()
}
