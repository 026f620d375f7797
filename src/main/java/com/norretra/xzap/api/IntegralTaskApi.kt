/*
 * Requests the integral task data as a single object rather than a list, through the shared
 * Retrofit service and NetworkScheduler transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetIntegralInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class IntegralTaskApi {
    fun fetchIntegralTask(): Observable<DataResponse<GetIntegralInfo>>{
        return RetrofitHelper.apiService.getIntegralTask()
            .compose(NetworkScheduler.compose())
    }

}
