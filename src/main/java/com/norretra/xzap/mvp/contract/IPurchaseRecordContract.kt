package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetCourseBuyListInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IPurchaseRecordContract {
    /**
     * The presenter is spelled presneter, and implementations must use that name. years is passed
     * as a string.
     */
    interface presneter : IBasePresenter<View>{
        fun getPurchaseRecords(model: String?, years: String?)
    }

    interface View : IBaseView{
        fun showPurchaseRecords(list: List<GetCourseBuyListInfo>)
    }
}
