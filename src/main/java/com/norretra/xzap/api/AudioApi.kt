/*
 * Requests a page of daily broadcast entries for a plate id, forwards the arguments unchanged and
 * composes the shared RxSchedulers transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.DailyBroadcastInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class AudioApi {

    /**
     * planeId may be null and is passed on as it is; page and pageSize have no range check here.
     */
    fun getAudioDetail2(planeId : String?,page: Int, pageSize : Int): C<DataResponse<List<DailyBroadcastInfo>>> {
        //获取音频详情

        return RetrofitHelper.getApiService().getAudioDetail(planeId,page,pageSize)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
