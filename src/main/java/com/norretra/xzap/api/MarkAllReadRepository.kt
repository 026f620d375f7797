/*
 * Exposes one request, marking all messages read, as an Observable from the shared apiService run
 * through NetworkScheduler.compose(). It holds no state.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class MarkAllReadRepository {
    fun markAllRead(): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.MarkAllMsgRead()
                .compose(NetworkScheduler.compose())
    }

}
