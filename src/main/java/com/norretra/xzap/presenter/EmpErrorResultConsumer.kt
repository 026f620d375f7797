/*
 * Accepts an EmpResponse result for GlobalPresenter. The block run on an attached view is empty,
 * so the response has no visible effect.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import io.reactivex.functions.Consumer

internal class EmpErrorResultConsumer(private val presenter: GlobalPresenter) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(response: DataResponse<EmpResponse>) {
        presenter.view?.apply {
        }
    }
}
