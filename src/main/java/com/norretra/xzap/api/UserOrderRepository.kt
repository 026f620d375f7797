/*
 * Requests the user's orders, filtered by pay_type and paged by pageNo and pageSize, and composes
 * RxSchedulers.ioToMainTransformer() onto the resulting Observable.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.OrderInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class UserOrderRepository {
    fun fetchUserOrders(
        pay_type: String,
        pageNo: String,
        pageSize: String
    ): Observable<DataResponse<List<OrderInfo>>> {
        // All three arguments are non-null strings and are forwarded in the same order as this
        // method's parameters.
        return RetrofitHelper.apiService.getUserOrderInfo(
            pay_type,
            pageNo,
            pageSize
        ).compose(RxSchedulers.ioToMainTransformer())
    }
}
