/*
 * Shows a FinalPracticePresenter commit result through showCommitResult on code 200 and then calls
 * showLoading. Any other code only shows buildApiError's message as a toast.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class UserDataConsumer : Consumer<DataResponse<EmpResponse>> {
    
    private val presenter: FinalPracticePresenter
    
    constructor(presenter: FinalPracticePresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(response: DataResponse<EmpResponse>) {
        val view = presenter.view
        if (view != null) {
            if (response.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(response.code).message)
                // Returning here skips showLoading, so a code such as 500 leaves the view with
                // just the toast, unlike the other response consumers.
                return
            }
            view.showCommitResult(response.data)
            presenter.view?.showLoading()
        }
    }
    
}
