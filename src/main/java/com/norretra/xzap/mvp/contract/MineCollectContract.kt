/*
 * Pairs a presenter whose loadCollect takes no arguments with a view whose result callback carries
 * no data.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IMineCollectContract {
    interface View : IBaseView {
        fun showCollectResult()
    }

    interface presenter : IBasePresenter<View> {
        fun loadCollect()
    }
}
