/*
 * Sends a join-class request for a period and plate id through the shared API service and composes
 * the common RxSchedulers transformer onto the returned Observable.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class ClassJoinApi {

    fun joinClass2(period : String,plateId : String): C<DataResponse<EmpResponse>>{
        return RetrofitHelper.getApiService().joinClass(period,plateId)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
