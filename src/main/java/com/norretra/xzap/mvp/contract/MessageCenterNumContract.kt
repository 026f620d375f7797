/*
 * Pairs a presenter that fetches the unread message count with a view that receives either the
 * UnReadMsgNumProtocal object or a separate callback for the empty case.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.UnReadMsgNumProtocal
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface MessageCenterNumContract {
    interface MessageCenterNumView: IBaseView{
        fun showUnReadMsgNum(protocal: UnReadMsgNumProtocal)
        fun onUnReadMsgNumEmpty()
    }

    interface MessageCenterNumPresenter: IBasePresenter<MessageCenterNumView>{
        fun getUnReadMsgNum()
    }
}
