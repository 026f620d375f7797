/*
 * Checks the response code to choose between showing the follow-up list and showing a toast with
 * the error built by NetErrorMessages.buildApiError from that code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PromoteCustomerFollowUpListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**
 * Handles the follow-up list for FollowUpListPresenter. It is skipped when the presenter has no
 * view.
 */
class FollowUpListConsumer<T>(myPresenter: FollowUpListPresenter):Consumer<DataResponse<List<PromoteCustomerFollowUpListInfo>>>{
    /**
     * Set once from the constructor argument, and read again on each accept to find the view that
     * is attached at that moment.
     */
    private var presenter:FollowUpListPresenter? = null
    init {
        presenter=myPresenter
    }

    override fun accept(t: DataResponse<List<PromoteCustomerFollowUpListInfo>>?) {
        val view=presenter?.view
        if (view!=null){
            if (t?.code!=200){
                view.showToast(NetErrorMessages.buildApiError(t!!.code).message)
            }else{
                view.showFollowUpList(t.data)
            }
            // This runs after either branch, so showLoading follows both a displayed list and an
            // error toast.
            view.showLoading()
        }
    }
}
