/*
 * Defines the contract for buying score: the view receives a getBuyScoreRuleInfo through
 * showBuyScoreRule and is notified by onBuyScoreSuccess.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.getBuyScoreRuleInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP充值注册积分规则接口
 */
interface BuyScoreContract {

    interface BuyScoreView : IBaseView {
        /**
         * 显示获取BuyScoreRule
         */
        fun showBuyScoreRule(ruleInfo: getBuyScoreRuleInfo)

        /**
         * 购买积分成功回调
         */
        fun onBuyScoreSuccess()
    }

    interface BuyScorePresenter : IBasePresenter<BuyScoreView> {
        /**
         * buyScore takes no arguments and returns Unit, so any purchase details must come from
         * outside this call.
         */
        fun buyScore()
    }
}
