/*
 * Sends the daily picture response from a DayPicturePresenter request to that presenter's view.
 * Code 200 passes the data to showDayPicture, and any other code shows the mapped API error
 * message as a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.DaliyPictureProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class DailyPictureConsumer<T>(myPresenter: DayPicturePresenter):Consumer<DataResponse<DaliyPictureProtocal>>{
    private var presenter:DayPicturePresenter? = null
    init {
        presenter=myPresenter
    }

    override fun accept(t: DataResponse<DaliyPictureProtocal>?) {
        val view=presenter?.view
        if (view!=null){
            if (t?.code!=200){
                view.showToast(NetErrorMessages.buildApiError(t!!.code).message)
            }else{
                view.showDayPicture(t.data)
            }
            // This runs after both the success and the error branch.
            view.showLoading()
        }

    }
}
