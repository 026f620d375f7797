package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SaleHomeInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ISaleHomeContract {
    interface presenter : IBasePresenter<view>{
        /**
         * Takes no arguments. The whole sale home arrives as one SaleHomeInfo.
         */
        fun getSaleHome()
    }

    interface view : IBaseView{
        fun showSaleHome(info: SaleHomeInfo)
    }
}
