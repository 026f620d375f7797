/*
 * Sends a browse record for an id through UserActionApi. The reply goes to
 * AddBrowseResponseConsumer and any error goes to SilentErrorConsumer; both are given this
 * presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi
import com.norretra.xzap.mvp.contract.AddBrowseContract
import com.norretra.xzap.ui.base.BasePresenter

class BrowseRecordPresenter : BasePresenter<AddBrowseContract.AddBrowseView>(), AddBrowseContract.AddBrowsePresenter {

    /**
     * Built from GlobalModelProvider on first use, so one UserActionApi serves every addBrowse
     * call on this presenter.
     */
    private val model: UserActionApi by lazy(GlobalModelProvider)

    override fun addBrowse(id: String?) {
        view?.hideLoading()
        val register = model.addBrowseRecord(id)
                .subscribe(AddBrowseResponseConsumer(this), SilentErrorConsumer(this))
         addSubscription(register)
    }
}
