/*
 * Wraps one remote call that lists active-share entries for a user, plate and share type, and
 * returns that call's Observable after NetworkScheduler.compose() is applied.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.ActiveShareInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 活动分享
 */
class ActiveShareLoader() {
    fun fetchActiveShare(userId: String?, plateId: String?, shareType: String?): Observable<DataResponse<List<ActiveShareInfo>>> {
        return RetrofitHelper.apiService.getListActive(userId, plateId, shareType)
                .compose(NetworkScheduler.compose())
    }
}
