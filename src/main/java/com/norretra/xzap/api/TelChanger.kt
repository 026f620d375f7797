/*
 * Sends tel and code to apiService.changeTel and returns the LoginResponse Observable after
 * NetworkScheduler.compose(); both arguments are non-null.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 更换电话
 */
class TelChanger() {

    fun changeTel2(tel: String, code: String): Observable<DataResponse<LoginResponse>> {
        return RetrofitHelper.apiService.changeTel(tel, code)
                .compose(NetworkScheduler.compose())

    }
}
