/*
 * Defines the contract for card binding: the presenter's bindCard takes a card number, and the
 * view is told of success through onBindCardSuccess.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP绑定银行卡接口
 */
interface BindCardContract {

    interface BindCardView : IBaseView {
        /**
         * 绑定银行卡成功回调
         */
        fun onBindCardSuccess()
    }

    /**
     * cardNo is nullable, so implementations must cope with a null number. This contract declares
     * no failure callback of its own.
     */
    interface BindCardPresenter : IBasePresenter<BindCardView> {
        /**
         * 绑定银行卡
         *
         * @param cardNo 银行卡号
         */
        fun bindCard(cardNo: String?)
    }
}
