/*
 * Binds the purchase record presenter to its view through IBasePresenter's type argument, and both
 * request filters are nullable strings.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetCourseBuyListInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface PurchaseRecordContract {
    /**
     * years is passed as a string.
     */
    interface PurchaseRecordPresenter : IBasePresenter<PurchaseRecordView>{
        fun getPurchaseRecords(model: String?, years: String?)
    }

    interface PurchaseRecordView : IBaseView{
        /**
         * This view declares no separate empty callback.
         */
        fun showPurchaseRecords(list: List<GetCourseBuyListInfo>)
    }
}
