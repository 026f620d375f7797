/*
 * Success handler for SchoolCourseChapterPresenter's chapter list. A code other than 200 becomes a
 * toast built by NetErrorMessages.buildApiError. Code 200 passes data to showSchoolCourseChapters.
 * A missing view skips everything.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CourseChapterConsumer(private val presenter: SchoolCourseChapterPresenter): Consumer<DataResponse<List<SchoolCourseChapterInfo>>> {
  override fun accept(response: DataResponse<List<SchoolCourseChapterInfo>>) {
    presenter.view?.let {
      if (response.code != 200) {
        it.showToast(NetErrorMessages.buildApiError(response.code).message)
      } else
        it.showSchoolCourseChapters(response.data)
      // This call sits outside the unbraced else, so showLoading runs after both branches.
      it.showLoading()
    }
  }
}
