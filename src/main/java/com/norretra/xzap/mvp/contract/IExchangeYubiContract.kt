/*
 * Holds two view and presenter pairs: one presenter takes a commission string, and the other
 * performs the exchange and reports a UserCommissionAndYubiInfo to its view.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.UserCommissionAndYubiInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IExchangeYubiContract {

    interface GetMyYubiView: IBaseView {
        fun showYubiEmpty()
    }

    interface GetMyYubiPresenter: IBasePresenter<GetMyYubiView> {
        /**
         * commission is a non-null String. The view declares only showYubiEmpty.
         */
        fun getMyYubi(commission: String)
    }

    interface ExchangeYubiView: IBaseView {
        fun showCommissionAndYubi(result: UserCommissionAndYubiInfo)
    }

    interface ExchangeYubiPresenter: IBasePresenter<ExchangeYubiView> {
        /**
         * Takes no arguments, so the exchange call carries no amount or user id of its own.
         */
        fun exchangeYubi()
    }

}
