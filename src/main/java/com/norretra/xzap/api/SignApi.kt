/*
 * Fetches the sign state through the service call gotoSign, applying the shared NetworkScheduler
 * transformer before returning the Observable.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetSignStateProtocol
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class SignApi {
    fun fetchSignState(): Observable<DataResponse<GetSignStateProtocol>>{
        return RetrofitHelper.apiService.gotoSign()
            .compose(NetworkScheduler.compose())
    }

}
