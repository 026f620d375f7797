/*
 * Handles a successful commission response for PromoteCommissionPresenter: a non-200 code shows a
 * NetErrorMessages toast, a 200 code passes data to showCommission, and hideLoading follows either
 * branch.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.MyCommissionInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/*
* 请求成功回调的拦截器
* */
class MyCommissionConsumer(
        private val presenter: PromoteCommissionPresenter
) : Consumer<DataResponse<MyCommissionInfo>> {
    override fun accept(respPonse: DataResponse<MyCommissionInfo>) {
        // Nothing runs without an attached view.
        presenter.mView?.let { view ->
            if (respPonse.code != 200)
                view.showToast(NetErrorMessages.buildApiError(respPonse.code).message)
            else {
                view.showCommission(respPonse.data)
            }
            view.hideLoading()
        }
    }
}
