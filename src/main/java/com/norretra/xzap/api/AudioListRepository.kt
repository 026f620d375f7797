/*
 * Wraps the API service's audio-list calls so that each returned Observable already has
 * RxSchedulers.ioToMainTransformer() composed onto it, and callers only subscribe and handle the
 * DataResponse.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetAudioListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class AudioListRepository {
    fun fetchAudioList(pageNo: String?, pageSize: String?, type: String?): Observable<DataResponse<GetAudioListInfo>>
        = RetrofitHelper.apiService.getAudioList(pageNo, pageSize, type)
            .compose(RxSchedulers.ioToMainTransformer())

    /**
     * This overload sends only the type, so no page number or page size reaches the service call.
     */
    fun fetchAudioList(type: String?): Observable<DataResponse<GetAudioListInfo>>
        = RetrofitHelper.apiService.getAudioList(type)
            .compose(RxSchedulers.ioToMainTransformer())
}
