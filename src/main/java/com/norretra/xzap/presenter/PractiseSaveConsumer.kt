package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PractiseSaveDataInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PractiseSaveConsumer(private val presenter: PracticePresenter) : Consumer<DataResponse<PractiseSaveDataInfo>> {
    @Throws(Exception::class)
    override fun accept(it: DataResponse<PractiseSaveDataInfo>) {
        presenter.view?.apply {
            // Only code 200 passes data to showOverview; any other code becomes a toast, and
            // hideLoading runs in both cases.
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                showOverview(it.data)
            }
            hideLoading()
        }
    }
}
