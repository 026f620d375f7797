/*
 * Module-internal, stateless singleton; every invoke returns a new
 * TeacherTrainReportCardPresenter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.TeacherTrainReportCardPresenter

internal object TeacherTrainReportCardPresenterFactory : () -> TeacherTrainReportCardPresenter {
  override fun invoke() = TeacherTrainReportCardPresenter()
}
