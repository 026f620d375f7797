/*
 * Maps a list of MinePractiseInfo from a DataResponse to view calls for MinePractisePresenter;
 * when no view is attached, nothing happens.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.MinePractiseInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class MinePractiseConsumer(private val presenter: MinePractisePresenter) : Consumer<DataResponse<List<MinePractiseInfo>>> {
    override fun accept(t: DataResponse<List<MinePractiseInfo>>) {
        val view = presenter.getView()

        if (view != null) {
            // Only code 200 hands the list to showMinePractise; for any other code, for example
            // 401, the buildApiError message is toasted.
            if (t.code == 200) {
                view.showMinePractise(t.data)
            } else {
                view.showToast(NetErrorMessages.buildApiError(t.code).message)
            }
            // Called after either branch, so both outcomes end with hideLoading.
            view.hideLoading()
        }
    }

}
