/*
 * Joins a class: joinSuperVipClass calls hideLoading, subscribes to the model's joinClass2 stream
 * for the given period and plateId, and hands the disposable to addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.SuperVipJoinClassModel
import com.norretra.xzap.mvp.contract.ISuperVipJoinClassContract
import com.norretra.xzap.ui.base.BasePresenter

class SuperVipJoinPresenter : BasePresenter<ISuperVipJoinClassContract.SuperVipJoinClassView>(),
    ISuperVipJoinClassContract.SuperVipJoinClassPresenter {

    /**
     * The model is obtained lazily from ClassJoinModelFactory.instance on the first join request.
     */
    private val model: SuperVipJoinClassModel by lazy(ClassJoinModelFactory.instance)

    override fun joinSuperVipClass(period: String, plateId: String) {
        view?.hideLoading()

        val disposable = model.joinClass2(period, plateId)
            .subscribe(EmpInfoConsumer(this),
                EmpInfoErrorConsumer(this))
        addSubscription(disposable)

    }
}
