/*
 * Pairs a view that is told of a successful join with a presenter that joins a class, given a
 * non-null classId and a non-null userId.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ISuperVipJoinClassContract {

    interface SuperVipJoinClassView : IBaseView {
        fun showJoinSuccess()
    }

    interface SuperVipJoinClassPresenter : IBasePresenter<SuperVipJoinClassView> {
        fun joinSuperVipClass(classId: String, userId: String)
    }

}
