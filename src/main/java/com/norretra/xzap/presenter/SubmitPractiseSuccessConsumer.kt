package com.norretra.xzap.presenter

import com.norretra.xzap.bean.SubmitPractiseSuccInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class SubmitPractiseSuccessConsumer(
        private val presenter: PreciseAnswerPresenter
) : Consumer<DataResponse<SubmitPractiseSuccInfo>> {
    override fun accept(response: DataResponse<SubmitPractiseSuccInfo>) {
        presenter.view?.apply {
            // Non-200 gives a toast, then showCommitFailure; 200 gives showCommitSuccess with the data.
            if (response.code != 200) {
                showToast(NetErrorMessages.buildApiError(response.code).message)

                showCommitFailure()
            } else {
                showCommitSuccess(response.data)
            }

            // Called after both branches, as the error consumer ends.
            showLoading2()
        }
    }
}
