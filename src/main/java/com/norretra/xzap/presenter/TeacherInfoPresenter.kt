/*
 * Loads teacher info for plateId through CompanyRepository.fetchMyInfoInTeacher and routes the
 * result to TeacherInfoConsumer or TeacherInfoErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.GetMyInfoInTeacherContract
import com.norretra.xzap.api.CompanyRepository
import com.norretra.xzap.ui.base.BasePresenter

class TeacherInfoPresenter: BasePresenter<GetMyInfoInTeacherContract.MyInfoInTeacherView>(), GetMyInfoInTeacherContract.MyInfoInTeacherPresenter {
  /**
   * Built on the first load and shared by later calls.
   */
  private val model by lazy {
    CompanyRepository()
  }

  override fun loadMyInfoInTeacher(plateId: String) {
    view?.hideLoading()
    val disposable=model.fetchMyInfoInTeacher(plateId)
      .subscribe(
        TeacherInfoConsumer(this),
        TeacherInfoErrorConsumer(this))
    addSubscription(disposable)
  }

}
