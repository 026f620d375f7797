/*
 * Handles a course test list response for SupportTestListPresenter, showing a toast with an error
 * built from any non-200 code, or passing the list to showTestList on 200.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SchoolCourseTestListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SchoolCourseTestConsumer(val presenter: SupportTestListPresenter) :
    Consumer<DataResponse<List<SchoolCourseTestListInfo>>> {
    override fun accept(commResp: DataResponse<List<SchoolCourseTestListInfo>>) {
        presenter.view?.run {
            if (commResp.code != 200) {
                showToast(NetErrorMessages.buildApiError(commResp.code).message)
            } else {
                showTestList(commResp.data)
            }
            // Reached after either branch; SchoolCourseTestErrorConsumer ends with the same call.
            showLoading3()
        }
    }
}
