package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import io.reactivex.functions.Consumer

/**
 * Accepts any response code, 200 or not, and ignores the body.
 */
class AddBrowseResponseConsumer(private val presenter: BrowseRecordPresenter) : Consumer<DataResponse<EmpResponse>> {
    override fun accept(empResponse: DataResponse<EmpResponse>) {
        // The response is not passed on to the view
        val view = presenter.view
    }

}
