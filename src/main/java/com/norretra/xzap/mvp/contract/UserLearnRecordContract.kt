/*
 * Declares a presenter whose saveLearnRecord takes three nullable strings; the matching view adds
 * no methods to IBaseView.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface UserLearnRecordContract {

    interface UserLearnRecordPresenter : IBasePresenter<UserLearnRecordView> {
        fun saveLearnRecord(cid:String?, aHd:String?, tvd:String?)
    }

    interface UserLearnRecordView : IBaseView
}
