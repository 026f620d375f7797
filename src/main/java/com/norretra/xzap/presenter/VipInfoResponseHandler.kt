/*
 * Handles the BuyScorePresenter response for score-purchase rules: code 200 passes response.data
 * to showBuyScoreRule, and other codes toast the message from buildApiError.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.getBuyScoreRuleInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * 积分购买规则响应处理器
 */
internal class VipInfoResponseHandler(val presenter: BuyScorePresenter): Consumer<DataResponse<getBuyScoreRuleInfo>> {

    override fun accept(response: DataResponse<getBuyScoreRuleInfo>) {
        // There is no hideLoading call here, so the loading state is left as it was.
        presenter.view?.run {
            if (response.code ==200)
                showBuyScoreRule(response.data)
            else
                showToast(NetErrorMessages.buildApiError(response.code).message)
        }
    }
}
