/*
 * Success handler for TeacherTrainDetailPresenter. A code other than 200 toasts the buildApiError
 * message. Code 200 passes data to showTeacherTrainDetail. A null view skips everything.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.TeacherTrainDetailInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class TeacherTrainDetailConsumer(private val presenter: TeacherTrainDetailPresenter): Consumer<DataResponse<TeacherTrainDetailInfo>> {
  override fun accept(response: DataResponse<TeacherTrainDetailInfo>) {
    presenter.view?.let {
      if (response.code != 200) {
        it.showToast(NetErrorMessages.buildApiError(response.code).message)
      } else
        it.showTeacherTrainDetail(response.data)
      // This call sits outside the unbraced else, so it runs after both branches.
      it.showLoading()
    }
  }
}
