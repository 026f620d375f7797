/*
 * Reacts to each audio list response for AudioListPresenter's current view. Code 200 passes
 * response.data to showAudioList, and any other code becomes a toast built by
 * NetErrorMessages.buildApiError. showLoading then runs on both paths, and a null view skips
 * everything.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetAudioListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class AudioListConsumer(
    private val presenter: AudioListPresenter
) : Consumer<DataResponse<GetAudioListInfo>> {

    override fun accept(response: DataResponse<GetAudioListInfo>) {
        val view = presenter.view

        view?.let {
            if (response.code != 200) {
                it.showToast(NetErrorMessages.buildApiError(response.code).message)
            } else {
                it.showAudioList(response.data)
            }
            it.showLoading()
        }
    }
}
