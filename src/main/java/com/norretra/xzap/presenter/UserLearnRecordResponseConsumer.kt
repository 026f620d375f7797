/*
 * Handles the plate learn-record response: a non-200 code toasts buildApiError's message, code 200
 * does nothing, and no loading call is made either way.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class UserLearnRecordResponseConsumer : Consumer<DataResponse<EmpResponse>> {
    
    /**
     * Set once by the secondary constructor, since the class has no primary constructor.
     */
    private val presenter: UserPlateLearnRecordPresenter
    
    constructor(presenter: UserPlateLearnRecordPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(response: DataResponse<EmpResponse>) {
        val view = presenter.view
        if (view != null) {
            if (response.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(response.code).message)
            }
        }
    }
}
