/*
 * Loads posters from the shared apiService: a paged list filtered by type, and the detail of one
 * poster by id. Each request is composed with NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetPosterListInfo
import com.norretra.xzap.bean.PosterDetailInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class PosterRepository {
    fun loadPosterList(type: String?,pageNo:String?,pageSize:String?): Observable<DataResponse<MutableList<GetPosterListInfo>>> {
        return RetrofitHelper.apiService.getPosterList(type, pageNo, pageSize)
                .compose(NetworkScheduler.compose())
    }

    fun loadPosterDetail(posterId: String?): Observable<DataResponse<MutableList<PosterDetailInfo>>> {
        // The detail result is a list of PosterDetailInfo rather than one object.
        return RetrofitHelper.apiService.getPosterDetail(posterId)
                .compose(NetworkScheduler.compose())
    }
}
