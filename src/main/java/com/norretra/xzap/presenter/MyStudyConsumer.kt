/*
 * Sends the study list response from a MyStudyPresenter request to that presenter's view. Code 200
 * passes the list to showMyStudyList, and any other code shows the mapped API error as a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.MyStudyInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class MyStudyConsumer(myPresenter: MyStudyPresenter):Consumer<DataResponse<List<MyStudyInfo>>>{
    var presenter: MyStudyPresenter? = null
    init {
        presenter= myPresenter
    }

    override fun accept(t: DataResponse<List<MyStudyInfo>>?) {
        val view = presenter?.view
        if (view != null) {
            if (t?.code!=200){
                view.showToast(NetErrorMessages.buildApiError(t!!.code).message)
            }else{
                view.showMyStudyList(t.data)
            }
            // This runs after either branch, so the loading call follows success and API errors
            // alike.
            view.showLoading()
        }
    }
}
