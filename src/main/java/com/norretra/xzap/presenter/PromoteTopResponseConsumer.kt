/*
 * Delivers a top-promoter response to PromotePersonTopPresenter's view. Code 200 passes the data
 * to showPersonTop and any other code toasts the NetErrorMessages text; showLoading runs
 * afterwards in both cases.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PromoteTopInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class PromoteTopResponseConsumer(private val presenter: PromotePersonTopPresenter) :
        Consumer<DataResponse<PromoteTopInfo>> {

    override fun accept(it: DataResponse<PromoteTopInfo>) {
        presenter.view?.run {
            if (it.code != 200) showToast(NetErrorMessages.buildApiError(it.code).message)
            else showPersonTop(it.data)
            showLoading()
        }
    }
}
