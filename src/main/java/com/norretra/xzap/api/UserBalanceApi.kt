/*
 * Reads the user's account information with no arguments and returns the service Observable with
 * the shared RxSchedulers transformer composed onto it.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetUserBalanceInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class UserBalanceApi {

    fun getUserBalance2(): C<DataResponse<GetUserBalanceInfo>>{
        //获取用户账户信息
        return RetrofitHelper.getApiService().getUserBalance()
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
