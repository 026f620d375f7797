/*
 * Reads the current check-in state with no arguments and returns the service Observable with the
 * shared RxSchedulers transformer composed onto it.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.SignStateInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class SignStateApi {

    fun getSignState2(): C<DataResponse<SignStateInfo>>{
        //获取打卡状态
        return RetrofitHelper.getApiService().getSignState()
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
