/*
 * Requests a report card from a lazily built TeacherTrainApi. The result goes to
 * ReportCardResponseConsumer or TeacherTrainReportCardErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISchoolCourseTestContract
import com.norretra.xzap.api.TeacherTrainApi
import com.norretra.xzap.ui.base.BasePresenter

class TeacherTrainReportCardPresenter: BasePresenter<ISchoolCourseTestContract.SchoolCourseTestReportCardView>(), ISchoolCourseTestContract.SchoolCourseTestReportCardPresenter {
  private val model by lazy {
    TeacherTrainApi()
  }

  override fun loadReportCard(course_id: String?) {
    // This is called before the request on every loadReportCard call, and course_id is passed on
    // even when null.
    view?.hideLoading()
    val disposable = model.getTeacherTrainReportCard2(course_id)
      .subscribe(
        ReportCardResponseConsumer(this),
        TeacherTrainReportCardErrorConsumer(this))
    addSubscription(disposable)
  }

}
