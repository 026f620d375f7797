/*
 * Marks one message, identified by msgId, through apiService.markMsg. The nullable id is forwarded
 * unchanged, and the Observable goes through NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class MessageMarkRepository {
    fun markMessage(msgId:String?): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.markMsg(msgId)
                .compose(NetworkScheduler.compose())
    }
}
