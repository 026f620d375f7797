/*
 * Handles the poster background list for MakePosterPresenter. Code 200 shows the list and other
 * codes toast a mapped API error.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.PosterDetailInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class PosterDetailConsumer(private val presenter: MakePosterPresenter) : Consumer<DataResponse<List<PosterDetailInfo>>> {
    override fun accept(getShareBackgroundBean: DataResponse<List<PosterDetailInfo>>) {
        val view = presenter.view
        if (view != null) {
            // Any non-200 code skips showPosterDetail, so the view keeps whatever it displayed
            // before.
            if (getShareBackgroundBean.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(getShareBackgroundBean.code).message)
            } else {
                view.showPosterDetail(getShareBackgroundBean.data)
            }
            // Called after either branch, so loading always ends once a response arrives while a
            // view is attached.
            view.hideLoading()
        }
    }

}
