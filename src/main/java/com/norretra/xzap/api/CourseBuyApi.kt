/*
 * Requests the list of course purchase entries for a given id and type, applying the
 * NetworkScheduler transformer to the Retrofit service's Observable.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetCourseBuyListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class CourseBuyApi {
    fun fetchCourseBuyList(id: String?, type: String?): Observable<DataResponse<List<GetCourseBuyListInfo>>> {
        return RetrofitHelper.apiService.getCourseBuyList(id, type)
            .compose(NetworkScheduler.compose())
    }

}
