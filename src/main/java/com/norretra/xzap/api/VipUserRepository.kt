package com.norretra.xzap.api

import com.norretra.xzap.bean.JoinVipInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class VipUserRepository {
    /**
     * Each call builds a new Observable; this class keeps no cached result.
     */
    fun fetchVipUserInfo(): Observable<DataResponse<JoinVipInfo>> {
        return RetrofitHelper.apiService.getVipUserInfo()
            .compose(RxSchedulers.ioToMainTransformer())
    }
}
