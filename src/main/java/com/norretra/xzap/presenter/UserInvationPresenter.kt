/*
 * Loads the user's invitations: results go to InvitationListConsumer, while errors are handled
 * inline as a toast of the text NetErrorMessages.handleError builds from the throwable.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.UserInvationContract
import com.norretra.xzap.mvp.model.UserInvationModel
import com.norretra.xzap.net.NetErrorMessages
import com.norretra.xzap.ui.base.BasePresenter

class UserInvationPresenter : BasePresenter<UserInvationContract.UserInvationView>(), UserInvationContract.UserInvationPresenter {
    private val modelLazy by lazy { UserInvationModel() }


    /**
     * No loading call is made before this request.
     */
    override fun loadInvitations() {
        val subscription = modelLazy.fetchUserInvitations()
                .subscribe(InvitationListConsumer(this), {
                    // With no view attached, the error is dropped.
                    mView?.showToast(NetErrorMessages.handleError(it))
                })
        addSubscription(subscription)
    }
}
