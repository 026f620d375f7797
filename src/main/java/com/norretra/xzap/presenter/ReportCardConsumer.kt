/*
 * Shows a school test report card: a non-200 code becomes a toast of the mapped API error message,
 * and a 200 hands data to showReportCard.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class ReportCardConsumer(private val presenter: SchoolTestReportCardPresenter) : Consumer<DataResponse<GetReportCard>> {
    override fun accept(t: DataResponse<GetReportCard>) {
        presenter.view?.apply {
            if (t.code != 200) {
                showToast(NetErrorMessages.buildApiError(t.code).message)
            } else {
                showReportCard(t.data)
            }
            // showLoading follows both branches, so it runs for every response while a view is
            // attached.
            showLoading()
        }
    }
}
