/*
 * Fetches add-employee time data for one plateId. Results go to EmployeeSelectTimeConsumer and
 * failures to SelectTimeErrorConsumer, and each subscription is kept through addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.AddAndDeleteEmployeeContract
import com.norretra.xzap.api.EmployeeManager
import com.norretra.xzap.ui.base.BasePresenter

class EmployeeSelectTimePresenter : BasePresenter<AddAndDeleteEmployeeContract.BindTimeView>(), AddAndDeleteEmployeeContract.BindTimePresenter {
    /**
     * Created on the first bindTime call and reused for every later call on this presenter.
     */
    private val model: EmployeeManager by lazy { EmployeeManager() }

    /**
     * Every call starts a new request for plateId; requests started earlier are not cancelled
     * here.
     */
    override fun bindTime(plateId: String) {
        view?.hideLoading()
        val selectTimeFlow = model.fetchAddEmployeeTime(plateId)
        val subscribe = selectTimeFlow
                .subscribe(EmployeeSelectTimeConsumer(this), SelectTimeErrorConsumer(this))
        addSubscription(subscribe)
    }
}
