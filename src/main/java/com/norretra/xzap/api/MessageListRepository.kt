/*
 * Fetches message list items for a given type, bounded by newMsgTime and oldMsgTime. All three
 * values go unchanged to apiService.getMsgList, and the result is composed with NetworkScheduler.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.PrivateListProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class MessageListRepository {
    fun loadMsgList(type: String?, newMsgTime: String?, oldMsgTime: String?): Observable<DataResponse<MutableList<PrivateListProtocal.DataBean>>> {
        return RetrofitHelper.apiService.getMsgList(type, newMsgTime, oldMsgTime)
                .compose(NetworkScheduler.compose())
    }

}
