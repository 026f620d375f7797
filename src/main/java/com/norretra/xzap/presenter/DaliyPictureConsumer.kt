/*
 * Passes a SvaeDaliyPictureProtocal result to SaveDayPicturePresenter's view through
 * showSaveDayPicture when the code is 200, and shows buildApiError's message as a toast otherwise.
 * It then calls showLoading, and nothing runs without a view.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SvaeDaliyPictureProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class DaliyPictureConsumer : Consumer<DataResponse<SvaeDaliyPictureProtocal>> {
    
    private val presenter: SaveDayPicturePresenter
    
    constructor(presenter: SaveDayPicturePresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(response: DataResponse<SvaeDaliyPictureProtocal>) {
        run {
            val view = presenter.view
            if (view != null) {
                if (response.code == 200) {
                    view.showSaveDayPicture(response.data)
                } else view.showToast(NetErrorMessages.buildApiError(response.code).message)
                // Sits outside the if/else, so it runs for success and error codes alike.
                view.showLoading()
            }
        }
    }
}
