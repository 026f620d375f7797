/*
 * Passes a list of strings to HotSearchPresenter's view with showSearchHotspots on code 200, or
 * shows buildApiError's message as a toast otherwise, and then calls showLoading. A null view
 * drops the response.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class StringListConsumer : Consumer<DataResponse<List<String>>> {
    
    private val presenter: HotSearchPresenter
    
    constructor(presenter: HotSearchPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(response: DataResponse<List<String>>) {
        run {
            val view = presenter.view
            if (view != null) {
                if (response.code == 200) {
                    view.showSearchHotspots(response.data)
                } else view.showToast(NetErrorMessages.buildApiError(response.code).message)
                // Sits outside the if/else, so it follows both outcomes.
                view.showLoading()
            }
        }
    }
}
