/*
 * Declares the presenter and view for the sale home screen: getSaleHome takes no arguments, and
 * the view receives one SaleHomeInfo.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SaleHomeInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface SaleHomeContract {
    interface SaleHomePresenter : IBasePresenter<SaleHomeView>{
        fun getSaleHome()
    }

    interface SaleHomeView : IBaseView{
        fun showSaleHome(info: SaleHomeInfo)
    }
}
