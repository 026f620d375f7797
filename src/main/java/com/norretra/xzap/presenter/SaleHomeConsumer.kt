/*
 * Handles a successful sale-home response for SaleHomePresenter: non-200 codes show a
 * NetErrorMessages toast, 200 passes the data to showSaleHome, and showLoading runs after either
 * branch.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SaleHomeInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/*
* 请求成功回调的拦截器
* */
class SaleHomeConsumer<T>(private val presenter: SaleHomePresenter
) : Consumer<DataResponse<SaleHomeInfo>> {
    override fun accept(respPonse: DataResponse<SaleHomeInfo>) {
        // Skipped entirely when the presenter has no view.
        presenter.mView?.let { view ->
            if (respPonse.code != 200)
                view.showToast(NetErrorMessages.buildApiError(respPonse.code).message)
            else {
                view.showSaleHome(respPonse.data)
            }
            view.showLoading()
        }
    }
}
