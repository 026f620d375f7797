/*
 * Wraps the login and SMS endpoints of the shared RetrofitHelper.apiService and returns each
 * request as an Observable passed through NetworkScheduler.compose(). The class keeps no state of
 * its own.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class LoginRepository{
    fun login(tel:String,pwd:String,uuid:String):Observable<DataResponse<LoginResponse>>{
        // Always appends the fixed string "4" as the fourth argument, so callers cannot choose
        // that value.
        return RetrofitHelper.apiService.login(tel,pwd,uuid,"4")
                .compose(NetworkScheduler.compose())
    }
    fun sendSms(mobile:String?,type:String?,address:String?,imgCode:String?):Observable<DataResponse<EmpResponse>>{
        return RetrofitHelper.apiService.snedSms(mobile, type, address, imgCode)
                .compose(NetworkScheduler.compose())
    }
    fun quickLogin(tel:String,code:String,):Observable<DataResponse<LoginResponse>> =RetrofitHelper.apiService.onQuickLogin(tel, code)
            .compose(NetworkScheduler.compose())
}
