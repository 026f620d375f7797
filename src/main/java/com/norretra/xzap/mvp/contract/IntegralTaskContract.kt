package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetIntegralInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IIntegralTaskContract {
    interface View : IBaseView {
        fun showIntegralInfo(info: GetIntegralInfo)
    }

    /**
     * The lowercase name is part of the contract, and implementers must reference it exactly as
     * written.
     */
    interface presenter : IBasePresenter<View> {
        fun loadIntegralInfo()
    }
}
