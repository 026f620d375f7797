/*
 * Creates orders through two apiService endpoints, one returning CreatOrderByAccountInfo and one
 * returning CreatOrderByScoreInfo. Both results are wrapped in DataResponse and composed with
 * NetworkScheduler before they reach the caller.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.CreatOrderByAccountInfo
import com.norretra.xzap.bean.CreatOrderByScoreInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class OrderCreateRepository {
    fun createAccountOrder(productId: String?, accountId: String?, payType: String?, couponId: String?): Observable<DataResponse<CreatOrderByAccountInfo>> {
        // All four arguments reach apiService.createAccountOrder in the same order they are
        // declared.
        return RetrofitHelper.apiService.createAccountOrder(productId, accountId, payType, couponId)
                .compose(NetworkScheduler.compose())
    }
    fun createScoreOrder(productId: String?, accountId: String?, payType: String?, couponId: String?): Observable<DataResponse<CreatOrderByScoreInfo>> {
        return RetrofitHelper.apiService.createOrderByScore(productId, accountId)
                .compose(NetworkScheduler.compose())
    }
}
