/*
 * Fetches UnReadMsgNumProtocal from apiService.getUnReadMsgNum, composed with
 * NetworkScheduler.compose(). It takes no arguments and keeps no state.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.UnReadMsgNumProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class UnReadMsgRepository {
    fun loadUnReadMsgNum(): Observable<DataResponse<UnReadMsgNumProtocal>> {
        return RetrofitHelper.apiService.getUnReadMsgNum()
                .compose(NetworkScheduler.compose())
    }
}
