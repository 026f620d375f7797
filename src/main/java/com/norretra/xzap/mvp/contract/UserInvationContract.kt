/*
 * Declares a presenter that loads invitations without arguments, and a view with one callback for
 * an empty result and another for a list of GetUserInvatationInfo.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetUserInvatationInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface UserInvationContract {

    interface UserInvationPresenter : IBasePresenter<UserInvationView> {
        fun loadInvitations()
    }

    interface UserInvationView : IBaseView {
        fun showEmptyInvitations()
        fun showInvitations(invitations:List<GetUserInvatationInfo>)
    }
}
