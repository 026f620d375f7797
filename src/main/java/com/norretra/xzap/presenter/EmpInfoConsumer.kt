/*
 * Reports the result of a join request for SuperVipJoinPresenter by calling showJoinSuccess on
 * success or toasting the error for any other code.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

/**成为超级会员的就业班的报名 */
class EmpInfoConsumer(private val presenter: SuperVipJoinPresenter)
    : Consumer<DataResponse<EmpResponse>> {
    override fun accept(it: DataResponse<EmpResponse>) {
        presenter.view?.apply {
            // Only code 200 counts as success, and the response data is never read.
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                showJoinSuccess()
            }
            // Called on both branches, after the toast or the success notice.
            showLoading()
        }
    }
}
