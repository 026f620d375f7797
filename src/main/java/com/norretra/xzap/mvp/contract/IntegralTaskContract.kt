/*
 * Pairs a view that renders one GetIntegralInfo with a presenter whose parameterless call loads
 * it.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetIntegralInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IntegralTaskContract {
    interface IntegralTaskView : IBaseView {
        fun showIntegralInfo(info: GetIntegralInfo)
    }

    interface IntegralTaskPresenter : IBasePresenter<IntegralTaskView> {
        fun loadIntegralInfo()
    }
}
