/*
 * Binds the recharge presenter to its view through IBasePresenter's type argument. All four
 * request arguments are nullable strings, so the contract itself requires none of them.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.WXorderInfos
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface RechargeContract {
    interface RechargePresenter : IBasePresenter<RechargeView>{
        /**
         * Success gives the view a WXorderInfos order. showRechargeFailure carries no details.
         */
        fun recharge(moneywelfare: String?, partner: String?, money: String?, coursepackageid: String?)
    }

    interface RechargeView : IBaseView{
        /**
         * info is non-null.
         */
        fun showWxOrder(info: WXorderInfos)
        fun showRechargeFailure()
    }
}
