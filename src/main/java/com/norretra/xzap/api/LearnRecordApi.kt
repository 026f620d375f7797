/*
 * Sends a learning record update for a type and related id with a learning time, returning an
 * EmpResponse wrapped in DataResponse after the NetworkScheduler transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class LearnRecordApi {
    fun updateUserLearnRecord(type:String?,learnRelateId:String?,learnTime:Long?):Observable<DataResponse<EmpResponse>>{
        return  RetrofitHelper.apiService.upUserLearnRecord(type,learnRelateId,learnTime)
            .compose(NetworkScheduler.compose())
    }

}
