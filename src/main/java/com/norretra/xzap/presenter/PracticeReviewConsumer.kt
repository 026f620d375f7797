package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PracticeReviewInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PracticeReviewConsumer(private val presenter: PractisePresenter) : Consumer<DataResponse<List<PracticeReviewInfo>>> {
    @Throws(Exception::class)
    override fun accept(it: DataResponse<List<PracticeReviewInfo>>) {
        presenter.view?.apply {
            // Only code 200 passes data to showReviewPractise; any other code becomes a toast, and
            // hideLoading runs in both cases.
            if (it.code != 200) {
                showToast(NetErrorMessages.buildApiError(it.code).message)
            } else {
                showReviewPractise(it.data)
            }
            hideLoading()
        }
    }
}
