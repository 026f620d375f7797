/*
 * Stateless singleton function; each invoke, with its return type inferred, yields a new
 * TeacherTrainTestSavePresenter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.TeacherTrainTestSavePresenter

internal object TeacherTrainTestSavePresenterFactory : () -> TeacherTrainTestSavePresenter {
  override fun invoke() = TeacherTrainTestSavePresenter()
}
