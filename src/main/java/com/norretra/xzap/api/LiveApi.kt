/*
 * Groups the live session requests: listing by keyword and type, reserving a session with a phone
 * number, and loading one session's detail. Each method returns the shared Retrofit service's
 * Observable after the NetworkScheduler transformer, and nothing here caches results or holds
 * state.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.LiveDetailInfo
import com.norretra.xzap.bean.LiveListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class LiveApi {
    fun fetchLiveList(keyword :String?,type:String?):Observable<DataResponse<List<LiveListInfo>>>{
        return RetrofitHelper.apiService.getLiveList(keyword, type)
            .compose(NetworkScheduler.compose())
    }

    fun reserveLive(liveId :String?,phone:String?):Observable<DataResponse<EmpResponse>>{
        return RetrofitHelper.apiService.liveReserve(liveId, phone)
            .compose(NetworkScheduler.compose())
    }

    fun fetchLiveDetail(liveId :String?):Observable<DataResponse<LiveDetailInfo>>{
        return RetrofitHelper.apiService.getLiveDetail(liveId)
            .compose(NetworkScheduler.compose())
    }
}
