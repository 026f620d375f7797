/*
 * Singleton factory that produces a new TeacherTrainDetailPresenter on every invocation.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.mvp.presenter.TeacherTrainDetailPresenter

internal object TeacherTrainDetailPresenterFactory : Function0<TeacherTrainDetailPresenter> {
    override fun invoke(): TeacherTrainDetailPresenter = TeacherTrainDetailPresenter()
}
