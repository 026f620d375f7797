/*
 * Fetches the app version record by calling the shared API service and composing the common
 * RxSchedulers transformer onto the result; the class holds no state.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetAppVersion
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class AppVersionApi {

    fun getAppVersion2(): C<DataResponse<GetAppVersion>> {
        //获取软件版本
        return RetrofitHelper.getApiService().getAppVersion()
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
