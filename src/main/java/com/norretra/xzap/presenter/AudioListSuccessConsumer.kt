/*
 * RxJava success callback for AudioListPresenter's audio-list request: it reads the DataResponse
 * status code and either toasts the API error built from that code or hands the data to
 * showAudioList.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.GetAudioListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class AudioListSuccessConsumer(
        private val presenter: AudioListPresenter
) : Consumer<DataResponse<GetAudioListInfo>> {
    override fun accept(dataResponse: DataResponse<GetAudioListInfo>) {
        // When presenter.view is null the whole block is skipped and the response is dropped.
        presenter.view?.apply {
            if (dataResponse.code != 200) {
                showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
            } else {
                showAudioList(dataResponse.data)
            }

            // Reached on both branches, so the view gets this call whatever the code.
            showLoading()
        }
    }
}
