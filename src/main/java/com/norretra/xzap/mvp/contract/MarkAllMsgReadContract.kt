/*
 * Pairs a presenter that marks every message read, taking no arguments, with a view callback that
 * carries no data.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface MarkAllMsgReadContract {
    interface MarkAllMsgReadView : IBaseView {
        fun showMarkAllRead()
    }

    interface MarkAllMsgReadPresenter : IBasePresenter<MarkAllMsgReadView> {
        fun markAllMsgRead()
    }
}
