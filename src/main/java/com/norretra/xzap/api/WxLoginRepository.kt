/*
 * Forwards a WeChat authorization code and state to the login endpoint and composes
 * RxSchedulers.ioToMainTransformer() onto the returned Observable.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class WxLoginRepository {
    fun wxLogin(code: String?, state: String?): Observable<DataResponse<LoginResponse>> {
        return RetrofitHelper.apiService.onWXLogin(code, state)
            .compose(RxSchedulers.ioToMainTransformer())
    }
}
