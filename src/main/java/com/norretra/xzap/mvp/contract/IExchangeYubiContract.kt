package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.UserCommissionAndYubiInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IExchangeYubiContract {

    interface GetMyYubiView: IBaseView {
        fun showCommissionAndYubi(result: UserCommissionAndYubiInfo)
    }

    /**
     * Takes no arguments, and the result carries commission and yubi together.
     */
    interface GetMyYubiPresenter: IBasePresenter<GetMyYubiView> {
        fun getMyYubi()
    }

    interface ExchangeYubiView: IBaseView {
        fun showYubiEmpty()
    }

    interface ExchangeYubiPresenter: IBasePresenter<ExchangeYubiView> {
        /**
         * count is a non-null String. The exchange view declares only showYubiEmpty.
         */
        fun exchangeYubi(count: String)
    }

}
