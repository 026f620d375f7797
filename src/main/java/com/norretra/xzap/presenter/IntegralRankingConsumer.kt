/*
 * Success handler for IntegralRankingPresenter's ranking list. A code other than 200 toasts the
 * buildApiError message. Code 200 passes data to showIntegralRanking. A null view skips it all.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetIntegralRakingInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class IntegralRankingConsumer(private val presenter: IntegralRankingPresenter) : Consumer<DataResponse<List<GetIntegralRakingInfo>>> {
  override fun accept(response: DataResponse<List<GetIntegralRakingInfo>>) {
    presenter.view?.let {
        if (response.code != 200) {
          it.showToast(NetErrorMessages.buildApiError(response.code).message)
        } else
          it.showIntegralRanking(response.data)
        // This call is outside the unbraced else, so showLoading follows both branches.
        it.showLoading()
    }
  }
}
