/*
 * Applies each course detail response to GetCourseDetailPresenter's view. Code 200 hands
 * response.data to showCourseDetail. Any other code, for example 404, is turned into a toast by
 * NetErrorMessages.buildApiError.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CourseDetailConsumer(
    private val presenter: GetCourseDetailPresenter
) : Consumer<DataResponse<CourseDetailInfo>> {

    override fun accept(response: DataResponse<CourseDetailInfo>) {
        // Read when the response arrives, so a view that is null by then makes this call a no-op.
        val view = presenter.view

        view?.let {
            // Any code other than 200 toasts; showLoading runs on both branches,
            // like the sibling list consumers.
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
                it.showLoading()
            } else {
                it.showCourseDetail(response.data)
                it.showLoading()
            }
        }
    }
}
