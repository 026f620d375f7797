/*
 * Pairs a view that displays one MyCommissionInfo with a presenter that requests it by method,
 * version, mySelfOrLower and page, all passed as nullable strings.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.MyCommissionInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface MyCommissionContract {
    interface MyCommissionView : IBaseView {
        fun showCommission(info: MyCommissionInfo)
    }

    interface MyCommissionPresenter : IBasePresenter<MyCommissionView> {
        fun getMyCommission(method: String?, version: String?, mySelfOrLower: String?, page: String?)
    }
}
