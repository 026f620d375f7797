/*
 * Success callback for ReviewHistoryPresenter. With a view attached, a non-200 code is toasted via
 * buildApiError, and code 200 passes the list to showReviewHistory. It ends with hideLoading,
 * whereas GearListConsumer and LiveDetailConsumer end with showLoading.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.ReviewHistoryListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class ReviewHistoryConsumer(private val presenter: ReviewHistoryPresenter) : Consumer<DataResponse<List<ReviewHistoryListInfo>>> {

    override fun accept(listDataResponse: DataResponse<List<ReviewHistoryListInfo>>) {
        val view = presenter.view
        view?.let {
            if (listDataResponse.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(listDataResponse.code).message)
            } else {
                it.showReviewHistory(listDataResponse.data)
            }
            // hideLoading runs after either branch, provided a view is still attached.
            it.hideLoading()
        }
    }
}
