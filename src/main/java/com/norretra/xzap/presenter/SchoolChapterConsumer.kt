/*
 * Shows a school course chapter list response on the TeacherTrainChapterPresenter's view, calling
 * showLoading first and then either showSchoolCourseChapters on code 200 or an error toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolChapterConsumer<T>(private val presenter: TeacherTrainChapterPresenter) : Consumer<DataResponse<List<SchoolCourseChapterInfo>>> {
    override fun accept(dataResponse: DataResponse<List<SchoolCourseChapterInfo>>) {
        presenter.getView()?.let { view ->
            view.showLoading()
            // Any code except 200 toasts buildApiError's message instead of showing chapters.
            if (dataResponse.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            } else {
                view.showSchoolCourseChapters(dataResponse.data)
            }
        }
    }
}
