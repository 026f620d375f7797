/*
 * Applies a final practice detail reply to the presenter's FinalPracticeDetailView. The whole body
 * is skipped when the view is null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.FinalPracticeDetailInfo
import com.norretra.xzap.mvp.contract.IFinalPracticeContract
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class FinalPracticeDetailConsumer(private val presenter: FinalPracticeDetailInfoPresenter) : Consumer<DataResponse<FinalPracticeDetailInfo>> {
    override fun accept(response: DataResponse<FinalPracticeDetailInfo>) {
        (presenter.getView() as IFinalPracticeContract.FinalPracticeDetailView?)?.run {
            // Any code other than 200 hides the loading indicator and shows the mapped error as a toast.
            if (response.code != 200) {
                hideLoading()
                showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                // On 200 the data is shown first, then loading is hidden.
                showPracticeDetail(response.data)


                // Looks the view up again through the presenter and hides loading only if this
                // second lookup is non-null.
                with(presenter.getView() as IFinalPracticeContract.FinalPracticeDetailView?) {
                    this?.hideLoading()
                }
            }

        }
    }

}
