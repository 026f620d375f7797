/*
 * Creates a new TeacherTrainingPresenter on every invocation, so no instance is shared through
 * this factory.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.presenter.TeacherTrainingPresenter

internal object TeacherTrainingPresenterFactory : () -> TeacherTrainingPresenter {
    override fun invoke(): TeacherTrainingPresenter = TeacherTrainingPresenter()
}
