/*
 * Requests the integral ranking list from the Retrofit service, whose call is named getRaking, and
 * applies the shared NetworkScheduler transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetIntegralRakingInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class IntegralRankingApi {
    fun fetchRanking():Observable<DataResponse<List<GetIntegralRakingInfo>>>{
        return RetrofitHelper.apiService.getRaking()
            .compose(NetworkScheduler.compose())
    }
}
