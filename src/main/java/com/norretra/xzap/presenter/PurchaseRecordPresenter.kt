/*
 * Fetches the course purchase records for a key and JSON string through
 * IPurchaseRecordModel.fetchCourseBuyList. Emitted results go to CourseBuyListResultConsumer and
 * errors go to CourseBuyListErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PurchaseRecordContract
import com.norretra.xzap.mvp.model.IPurchaseRecordModel
import com.norretra.xzap.ui.base.BasePresenter

class PurchaseRecordPresenter:BasePresenter<PurchaseRecordContract.PurchaseRecordView>(),PurchaseRecordContract.PurchaseRecordPresenter{
    /**
     * Typed as the interface, so whatever PurchaseRecordModelFactory() returns is created lazily
     * on first use.
     */
    private val model:IPurchaseRecordModel by lazy{PurchaseRecordModelFactory()}
    override fun getPurchaseRecords(key: String?, json: String?) {
        view?.hideLoading()
        addSubscription(model.fetchCourseBuyList(key,json)
                .subscribe(CourseBuyListResultConsumer(this),
                        CourseBuyListErrorConsumer(this)))
    }
}
