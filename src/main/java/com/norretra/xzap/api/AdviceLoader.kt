/*
 * Requests the advice others left for a user under a given template, and hands back the Observable
 * after NetworkScheduler.compose(); nothing here subscribes to it.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.AdviceFromOthersInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class AdviceLoader() {
    fun fetchAdviceFromOthers(userId: String?, template: String?): Observable<DataResponse<List<AdviceFromOthersInfo>>> {
        return RetrofitHelper.apiService.getAdviceFromOthers(userId, template)
                .compose(NetworkScheduler.compose())
    }
}
