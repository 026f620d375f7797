/*
 * Sends a courseware list response from a CoursewarePresenter request to that presenter's view.
 * Code 200 passes the list to showCoursewareList, and any other code shows the mapped API error as
 * a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetCoursewareListProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class CoursewareListConsumer<T>(myPresenter: CoursewarePresenter):Consumer<DataResponse<List<GetCoursewareListProtocal>>>{
    var presenter:CoursewarePresenter? = null
    init {
        presenter=myPresenter
    }

    override fun accept(t: DataResponse<List<GetCoursewareListProtocal>>?) {
        val view=presenter?.view
        if (view!=null){
            if (t?.code!=200){
                view.showToast(NetErrorMessages.buildApiError(t!!.code).message)
            }else{
                view.showCoursewareList(t.data)
            }
            // This runs after either branch, so showLoading is called on success and on an API
            // error alike.
            view.showLoading()
        }
    }
}
