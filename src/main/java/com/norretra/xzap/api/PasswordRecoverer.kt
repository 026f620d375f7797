/*
 * Sends tel, pwd and code to apiService.findPwd; the reply is typed as LoginResponse and passes
 * through NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 找回密码
 */
class PasswordRecoverer() {
    fun findPassword(tel: String, pwd: String, code: String): Observable<DataResponse<LoginResponse>> {
        return RetrofitHelper.apiService.findPwd(tel, pwd, code)
                .compose(NetworkScheduler.compose())
    }
}
