/*
 * Loads the employees bound to a plate. getEmployeeList calls the view's hideLoading and asks
 * AddAndDeleteEmployeeModel.fetchBindEmployee for plateId. Results go to EmployeeListConsumer and
 * errors to EmployeeListErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.AddAndDeleteEmployeeContract
import com.norretra.xzap.mvp.model.AddAndDeleteEmployeeModel
import com.norretra.xzap.ui.base.BasePresenter

class EmployeePlatePresenter : BasePresenter<AddAndDeleteEmployeeContract.GetEmployeeListView>(), AddAndDeleteEmployeeContract.GetEmployeeListPresenter {
    private val model by lazy { AddAndDeleteEmployeeModel() }
    override fun getEmployeeList(plateId: String) {
        view?.hideLoading()
        val disposable = model.fetchBindEmployee(plateId)
                .subscribe(
                        EmployeeListConsumer(this),
                        EmployeeListErrorConsumer(this)
                )
        // The disposable is handed to addSubscription, not kept in this class.
        addSubscription(disposable)
    }
}
