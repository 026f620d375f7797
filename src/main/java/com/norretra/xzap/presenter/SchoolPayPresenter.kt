/*
 * Drives school payments: each method starts one SchoolPayModel request, sends success and failure
 * to a pair of consumers and registers the disposable with addSubscription. The model comes from
 * SalesModelFactory.create() on first use.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.SchoolPayModel
import com.norretra.xzap.mvp.contract.ISchoolPayContract
import com.norretra.xzap.ui.base.BasePresenter

class SchoolPayPresenter : BasePresenter<ISchoolPayContract.SchoolPayView>(), ISchoolPayContract.SchoolPayPresenter {

    private val model: SchoolPayModel by lazy { SalesModelFactory.create() }

    /**
     * 提交VIP支付
     */
    override fun submitVipPay(userId: String?, vipId: String?, schoolId: String?, payType: String?, price: String?) {
        // The VIP payment uses the pay-loading pair rather than hideLoading and showLoading, and
        // both of its consumers end with showPayLoading.
        view?.apply { hidePayLoading() }
        val disposable = model.schoolPayByBalance2(userId, vipId, schoolId, payType, price)
                .subscribe(
                        SchoolPayResponseConsumer(this),
                        SchoolVipPayErrorConsumer(this)
                )
        addSubscription(disposable)
    }


    /**
     * Plate pay info and the VIP pay config use different consumer pairs, so a change to one
     * result handler leaves the other request unaffected.
     */
    override fun getSchoolPlatePayInfo(schoolId: String?, plateId: String?) {
        view?.hideLoading()
        val disposable = model.fetchSchoolPlatePayInfo(schoolId, plateId)
                .subscribe(SchoolPayResultConsumer(this), SchoolPayErrorConsumer(this))
        addSubscription(disposable)
    }

    override fun getPayConfig() {
        view?.hideLoading()
        val disposable = model.fetchSchoolVipPayInfo()
                .subscribe(SchoolPayResultHandler(this), SchoolPayConfigErrorConsumer(this))
        addSubscription(disposable)
    }
}
