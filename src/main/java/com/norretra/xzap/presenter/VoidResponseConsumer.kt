/*
 * Handles a FeedBackPresenter response whose body is never read. Only the code matters: on success
 * the view is told with no data, and otherwise a toast shows the mapped API error.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class VoidResponseConsumer(myPresenter: FeedBackPresenter):Consumer<DataResponse<Any>>{
    private var presenter:FeedBackPresenter?=null
    init {
        presenter=myPresenter
    }
    override fun accept(t: DataResponse<Any>?) {
        // The view is read when the response arrives, so a presenter with no view at that moment
        // drops the response without any call.
        val view=presenter?.view
        if (view!=null){
            // Any code other than 200 shows the mapped error. Code 200 reaches showFeedBackSuccess.
            if (t?.code!=200){
                view.showToast(NetErrorMessages.buildApiError(t!!.code).message)
            }else{
                view.showFeedBackSuccess()
            }
        }
    }
}
