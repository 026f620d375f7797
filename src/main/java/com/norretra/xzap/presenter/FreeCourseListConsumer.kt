/*
 * Success handler for FreeCoursePresenter's free course list. A code other than 200 toasts the
 * buildApiError message. Code 200 passes data to showFreeCourses.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class FreeCourseListConsumer(private val presenter: FreeCoursePresenter): Consumer<DataResponse<List<GetHomeListInfo.FreeCourse>>> {
  override fun accept(response: DataResponse<List<GetHomeListInfo.FreeCourse>>) {
    presenter.view?.let {
      if (response.code != 200) {
        it.showToast(NetErrorMessages.buildApiError(response.code).message)
      } else
        it.showFreeCourses(response.data)
      // This call sits outside the unbraced else, so showLoading runs for both error and success
      // codes.
      it.showLoading()
    }
  }
}
