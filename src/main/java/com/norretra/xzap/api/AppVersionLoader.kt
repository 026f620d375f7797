/*
 * Fetches the app version with no arguments and returns the apiService Observable after the shared
 * NetworkScheduler.compose() transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetAppVersion
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class AppVersionLoader() {
    fun fetchAppVersion(): Observable<DataResponse<GetAppVersion>> {
        return RetrofitHelper.apiService.getAppVersion().compose(NetworkScheduler.compose())
    }
}
