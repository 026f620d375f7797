/*
 * Sends a purchase-record response to PurchaseRecordPresenter's view. Code 200 passes the list to
 * showPurchaseRecords, and any other code becomes a toast. Nothing happens once the view is gone.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetCourseBuyListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class CourseBuyListResultConsumer(private val presenter : PurchaseRecordPresenter) : Consumer<DataResponse<List<GetCourseBuyListInfo>>> {

    override fun accept(response: DataResponse<List<GetCourseBuyListInfo>>) {
        presenter.view?.apply {
            // Only code 200 counts as success. For example, code 500 skips response.data and shows
            // buildApiError(500).message instead.
            when(response.code){
                200 -> {
                    showPurchaseRecords(response.data)
                }
                else -> {
                    showToast(NetErrorMessages.buildApiError(response.code).message)
                }
            }
            // This runs after either branch, so showLoading is called exactly once for each
            // response that reaches a view.
            showLoading()
        }
    }

}
