/*
 * Requests the score history list, passing please1 and please2 in that order to getScoreHistory
 * and applying the NetworkScheduler transformer to the result.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetIntegralHistoryInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class IntegralHistoryApi {
    fun fetchScoreHistory(please1 :String?,please2:String?): Observable<DataResponse<List<GetIntegralHistoryInfo>>>{
        return RetrofitHelper.apiService.getScoreHistory(please1,please2)
            .compose(NetworkScheduler.compose())
    }

}
