/*
 * Sends a delete request for one employee and hands the outcome to a success consumer and an error
 * consumer. The EmployeeManager is built in its own lazy block rather than through a factory.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.AddAndDeleteEmployeeContract
import com.norretra.xzap.api.EmployeeManager
import com.norretra.xzap.ui.base.BasePresenter

/**
 * Deleting reuses PromoteCodeSubmitConsumer for success and EmployeeDeleteErrorConsumer for failure.
 */
class EmployeeDeletePresenter: AddAndDeleteEmployeeContract.DeleteEmployeePresenter,BasePresenter<AddAndDeleteEmployeeContract.DeleteEmployeeView>() {
  private val model by lazy {
    EmployeeManager()
  }

  override fun deleteEmployee(id: String, plateId: String) {
    // id and plateId are passed through unchanged, and no loading method is called before the
    // request.
    val disposable=model.deleteEmployee2(id,plateId)
      .subscribe(
        PromoteCodeSubmitConsumer(this),
        EmployeeDeleteErrorConsumer(this))
    addSubscription(disposable)
  }
}
