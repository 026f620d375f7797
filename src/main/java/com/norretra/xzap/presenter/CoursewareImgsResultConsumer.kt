/*
 * Sends a courseware-images response to CoursewareImagesPresenter's view. Code 200 passes the data
 * to showCoursewareImgs, and any other code becomes a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetCoursewareImgsProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CoursewareImgsResultConsumer(private val presenter: CoursewareImagesPresenter) : Consumer<DataResponse<GetCoursewareImgsProtocal>> {
    override fun accept(response: DataResponse<GetCoursewareImgsProtocal>) {
        presenter.view?.apply {
            // Success depends only on the code. For example, code 404 never reads response.data
            // and shows buildApiError(404).message.
            when (response.code) {
                200 -> {
                    showCoursewareImgs(response.data)
                }
                else -> {
                    showToast(NetErrorMessages.buildApiError(response.code).message)
                }
            }
            // This is reached on both branches, so showLoading follows either the images or the
            // toast.
            showLoading()
        }
    }
}
