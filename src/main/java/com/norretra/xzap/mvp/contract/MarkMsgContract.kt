package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IMarkMsgContract {
    interface view : IBaseView {
        fun onMsgMarked()
    }

    interface presenter : IBasePresenter<view> {
        /**
         * msgId may be null, and completion is signalled by onMsgMarked with no data.
         */
        fun markMsgRead(msgId: String?)
    }
}
