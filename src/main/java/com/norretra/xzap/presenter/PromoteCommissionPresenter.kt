/*
 * Requests commission data for a date, page, status and sort order through
 * PromoteCodeModel.loadMyCommission. Results go to MyCommissionConsumer and stream errors go to
 * CourseBuyErrorConsumer, and both are bound to this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.MyCommissionContract
import com.norretra.xzap.mvp.model.PromoteCodeModel
import com.norretra.xzap.ui.base.BasePresenter

class PromoteCommissionPresenter : BasePresenter<MyCommissionContract.MyCommissionView>(), MyCommissionContract.MyCommissionPresenter {
    /**
     * Built by PromoteCodeModelProvider() on the first getMyCommission call, then reused.
     */
    private val model:PromoteCodeModel by lazy { PromoteCodeModelProvider() }

    override fun getMyCommission(date: String?, page: String?,status: String?,orderBy:String?) {
        view?.hideLoading()
        addSubscription(model.loadMyCommission(date,page,status,orderBy)
                .subscribe(MyCommissionConsumer(this),
                        CourseBuyErrorConsumer(this)))
    }
}
