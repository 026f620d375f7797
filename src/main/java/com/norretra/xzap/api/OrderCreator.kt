/*
 * Creates an order for a plate and user from order_no and type, and returns the WXorderInfos
 * Observable after NetworkScheduler.compose(); all four arguments are nullable.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.WXorderInfos
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 创建订单
 */
class OrderCreator() {

    fun createOrder2(plate_id: String?, user_id: String?, order_no: String?, type: String?): Observable<DataResponse<WXorderInfos>> {
        return RetrofitHelper.apiService.createOrder(plate_id, user_id, order_no, type).compose(NetworkScheduler.compose())
    }

}
