/*
 * Adds an employee. addEmployee calls the view's hideLoading and passes all five strings unchanged
 * to AddAndDeleteEmployeeModel.addEmployee2. Results go to EmployeeInfoResponseConsumer and errors
 * to DeleteEmployeeErrorConsumer, each built with this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.AddAndDeleteEmployeeContract
import com.norretra.xzap.mvp.model.AddAndDeleteEmployeeModel
import com.norretra.xzap.ui.base.BasePresenter

class AddEmployeePresenter : BasePresenter<AddAndDeleteEmployeeContract.AddEmployeeView>(), AddAndDeleteEmployeeContract.AddEmployeePresenter {
    /**
     * Lazy, so the model is only created when addEmployee first runs.
     */
    private val model by lazy { AddAndDeleteEmployeeModel() }


    override fun addEmployee(tel: String, userName: String, orderId: String, isAdmin: String, plateId: String) {
        view?.hideLoading()
        val disposable = model.addEmployee2(tel, userName, orderId, isAdmin, plateId)
                .subscribe(
                        EmployeeInfoResponseConsumer(this),
                        DeleteEmployeeErrorConsumer(this)
                )
        addSubscription(disposable)
    }
}
