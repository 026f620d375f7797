/*
 * Declares a presenter taking cId, parentCateId and a nullable Long learnTime; its view adds no
 * methods to IBaseView.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface UserPlateLearnRecordContract {

    interface UserPlateLearnRecordPresenter : IBasePresenter<UserPlateLearnRecordView> {
        fun upUserLearnRecord(cId:String?, parentCateId:String?, learnTime:Long?)
    }

    interface UserPlateLearnRecordView : IBaseView
}
