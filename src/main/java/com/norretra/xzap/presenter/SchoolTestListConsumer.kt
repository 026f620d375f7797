/*
 * Shows the school course test list from a 200 response on TeacherTrainTestListPresenter's view,
 * or shows buildApiError's message as a toast for other codes. It then calls showLoading3 rather
 * than showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SchoolCourseTestListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class SchoolTestListConsumer : Consumer<DataResponse<List<SchoolCourseTestListInfo>>> {
    
    private val presenter: TeacherTrainTestListPresenter
    
    constructor(presenter: TeacherTrainTestListPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(response: DataResponse<List<SchoolCourseTestListInfo>>) {
        presenter.view?.let {
            if (response.code == 200)
                it.showTestList(response.data)
            else {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            }
            // Runs after either branch, and only when presenter.view is non-null.
            it.showLoading3()
        }
    }
}
