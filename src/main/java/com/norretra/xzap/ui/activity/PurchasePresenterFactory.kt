/*
 * Builds a new TeacherTrainPresenter on each invoke, as a no-argument function object.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.TeacherTrainPresenter

internal object PurchasePresenterFactory : Function0<TeacherTrainPresenter> {
    override fun invoke(): TeacherTrainPresenter = TeacherTrainPresenter()

}
