/*
 * Handles the points history response for IntegralDetailPresenter. Code 200 passes the list to
 * showIntegralHistory and any other code shows a toast built from that code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetIntegralHistoryInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class IntegralHistoryConsumer(private val presenter: IntegralDetailPresenter) : Consumer<DataResponse<List<GetIntegralHistoryInfo>>> {
    override fun accept(getIntegralHistoryBean: DataResponse<List<GetIntegralHistoryInfo>>) {
        val view = presenter.view
        if (view != null) {
            // Only 200 counts as success. The list is forwarded as received, so an empty list
            // reaches the view unchanged.
            if (getIntegralHistoryBean.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(getIntegralHistoryBean.code).message)
            } else {
                view.showIntegralHistory(getIntegralHistoryBean.data)
            }
            view.showLoading()
        }
    }
}
