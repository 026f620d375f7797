package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Handles search results for CourseSearchPresenter. It does nothing when the presenter has no view.
 */
class MyCourseListConsumer(myPresenter: CourseSearchPresenter):Consumer<DataResponse<List<GetSearchResultProtocal>>>{
    var presenter:CourseSearchPresenter?=null
    init {
        presenter=myPresenter
    }
    override fun accept(t: DataResponse<List<GetSearchResultProtocal>>?) {
        val view=presenter?.view
        if (view!=null) {
            // Any code other than 200 shows the mapped API error. Only 200 passes the data list to
            // the view.
            if (t?.code!=200){
                view.showToast(NetErrorMessages.buildApiError(t!!.code).message)
            }else{
                view.showSearchCourseResult(t.data)
            }
            // This runs after either branch, so the loading ends on success and on an API error.
            view.hideLoading()
        }
    }
}
