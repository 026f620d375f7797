/*
 * Takes a course-note response for a CoursePresenter's view. Code 200 sends the data to
 * showCourseNote, and any other code becomes a toast from buildApiError.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CourseNoteInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CourseNoteConsumer(private val presenter: CoursePresenter) : Consumer<DataResponse<CourseNoteInfo>> {
    @Throws(Exception::class)
    override fun accept(it: DataResponse<CourseNoteInfo>) {
        presenter.view?.apply {
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                showCourseNote(it.data)
            }
            // Runs after either branch, so it follows both the toast and showCourseNote.
            showLoading()
        }
    }
}
