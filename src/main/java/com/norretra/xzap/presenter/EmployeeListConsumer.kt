/*
 * Success handler for EmployeePlatePresenter's employee list. A code other than 200 toasts the
 * buildApiError message. Code 200 passes data to showEmployeeList.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmployeeListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class EmployeeListConsumer(private val presenter: EmployeePlatePresenter): Consumer<DataResponse<EmployeeListInfo>> {
  override fun accept(response: DataResponse<EmployeeListInfo>) {
    presenter.view?.let {
      if (response.code != 200) {
        it.showToast(NetErrorMessages.buildApiError(response.code).message)
      } else
        it.showEmployeeList(response.data)
      // This call is outside the unbraced else, so it follows both branches.
      it.showLoading()
    }
  }
}
