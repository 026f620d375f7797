/*
 * Sends the WeChat profile fields together with the unionid to the API service and returns the
 * login response Observable, with RxSchedulers.ioToMainTransformer() composed.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class WxLoginInfoRepository {
    fun wxLoginInfo(
        nickName: String?,
        avatarUrl: String?,
        gender: String?,
        city: String?,
        province: String?,
        country: String?,
        unionid: String
    ): Observable<DataResponse<LoginResponse>> {
        // The service call takes province, country and unionid before gender and city, so this
        // order differs from the method's parameter list. Keep the two aligned if either signature
        // changes.
        return RetrofitHelper.apiService.onWXLoginInfo(
            nickName, avatarUrl, province, country, unionid, gender, city
        ).compose(RxSchedulers.ioToMainTransformer())
    }
}
