/*
 * Success callback for SchoolCoursePreviewPresenter's preview request: code 200 sends the
 * SchoolCoursePreview data to showCoursePreview, and other codes toast the API error message built
 * from the code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SchoolCoursePreview
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolCoursePreviewConsumer(
        private val presenter: SchoolCoursePreviewPresenter
) : Consumer<DataResponse<SchoolCoursePreview>> {
    override fun accept(response: DataResponse<SchoolCoursePreview>) {
        presenter.view?.apply {
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                showCoursePreview(response.data)
            }

            // Reached on both branches, so the view gets this call whatever the code.
            showLoading()
        }
    }
}
