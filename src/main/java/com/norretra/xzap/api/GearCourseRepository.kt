/*
 * Exposes the parameterless gear-course request from the API service, with
 * RxSchedulers.ioToMainTransformer() composed onto the Observable before callers subscribe.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class GearCourseRepository {
    fun fetchGearCourses(): Observable<DataResponse<GearListInfo>> {
        return RetrofitHelper.apiService.getGearCourses()
            .compose(RxSchedulers.ioToMainTransformer())
    }
}
