/*
 * Pairs a presenter bound to BuyVipInfoView that requests join VIP info with a view that accepts a
 * JoinVipInfo.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.JoinVipInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface BuyVipInfoContract {
    interface BuyVipInfoPresenter:IBasePresenter<BuyVipInfoView>{
        fun getJoinVipInfo()
    }
    interface BuyVipInfoView:IBaseView{
        fun showJoinVipInfo(details:JoinVipInfo)
    }
}
