package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IMarkAllMsgReadContract {
    interface view : IBaseView {
        fun showMarkAllRead()
    }

    interface presenter : IBasePresenter<view> {
        /**
         * Takes no arguments, and success is reported through showMarkAllRead with no payload.
         */
        fun markAllMsgRead()
    }
}
