/*
 * Pairs a presenter that marks one message read by its nullable id with a view callback that
 * carries no data.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface MarkMsgContract {
    interface MarkMsgView : IBaseView {
        fun onMsgMarked()
    }

    interface MarkMsgPresenter : IBasePresenter<MarkMsgView> {
        fun markMsgRead(msgId: String?)
    }
}
