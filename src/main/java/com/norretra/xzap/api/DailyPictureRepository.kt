/*
 * Exposes the parameterless daily-picture request from the API service, with
 * RxSchedulers.ioToMainTransformer() composed onto the Observable before callers subscribe.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.DaliyPictureProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class DailyPictureRepository {
    fun fetchDailyPicture(): Observable<DataResponse<DaliyPictureProtocal>> {
        return RetrofitHelper.apiService.getDayPicture()
            .compose(RxSchedulers.ioToMainTransformer())
    }
}
