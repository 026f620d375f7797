/*
 * Pairs a view that gets either a message or a list of DailyBroadcastInfo with a presenter that
 * loads broadcasts for an id.
 */
package com.norretra.xzap.mvp.contract

import android.content.Context
import com.norretra.xzap.bean.DailyBroadcastInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IDailyBroadcastContract {

    interface DailyBroadcastView: IBaseView {
        fun showMessage(message: String)
        fun showBroadcastList(broadcastList: List<DailyBroadcastInfo>)
    }

    interface DailyBroadcastPresenter: IBasePresenter<DailyBroadcastView> {
        /**
         * Loads one page at a time: page and pageSize are non-null Ints, id may be null, and a
         * Context is passed in as well.
         */
        fun loadDailyBroadcast(context: Context,id: String?,page: Int,pageSize: Int)
    }

}
