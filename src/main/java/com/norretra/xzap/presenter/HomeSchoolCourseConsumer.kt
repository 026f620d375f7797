/*
 * Delivers a home-school course response to the HomeSchoolCoursePresenter's view: code 200 sends
 * the data to showCourseInfo, and any other code toasts the buildApiError message.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class HomeSchoolCourseConsumer(private val presenter: HomeSchoolCoursePresenter) : Consumer<DataResponse<HomeSchoolCourseInfo>> {
    override fun accept(homeSchoolCourseInfoDataResponse: DataResponse<HomeSchoolCourseInfo>) {
        presenter.getView()?.let { view ->
            if (homeSchoolCourseInfoDataResponse.code == 200) {
                view.showCourseInfo(homeSchoolCourseInfoDataResponse.data)
            } else {
                view.showToast(NetErrorMessages.buildApiError(homeSchoolCourseInfoDataResponse.code).message)
            }

            // Reached after both branches, so showLoading runs whether the response succeeded or
            // not.
            view.showLoading()
        }
    }
}
