/*
 * Shows a GetReportCard result on SelfTestPresenter's view through showSelfTestReportCard when the
 * code is 200, and otherwise shows buildApiError's message as a toast, then calls showLoading.
 * ReportCardErrorConsumer handles the Throwable path.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class SelfTestReportCardConsumer : Consumer<DataResponse<GetReportCard>> {
    private val presenter: SelfTestPresenter
    
    constructor(presenter: SelfTestPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(t: DataResponse<GetReportCard>) {
        presenter.view?.let { view ->
            if (t.code == 200) {
                view.showSelfTestReportCard(t.data)
            } else {
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            }
            // Reached for both codes; only a null view skips it.
            view.showLoading()
        }
    }
}
