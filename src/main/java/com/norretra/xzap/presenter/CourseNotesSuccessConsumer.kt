/*
 * Handles a course-notes response for CoursePresenter's view. A code other than 200 becomes a
 * toast built by NetErrorMessages.buildApiError, and a 200 passes the data list to
 * showCourseNoteList.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CourseNoteInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseNotesSuccessConsumer(private val presenter: CoursePresenter) :
    Consumer<DataResponse<List<CourseNoteInfo.CourseUserPracticeList>>> {
    override fun accept(response: DataResponse<List<CourseNoteInfo.CourseUserPracticeList>>) {
        presenter.getView()?.apply {
            // Only exactly 200 counts as success. For example, 201 and 500 both take the toast
            // branch.
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showCourseNoteList(response.data)
            }
            showLoading()
        }
    }
}
