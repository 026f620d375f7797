/*
 * Fetches SaleHomeInfo with no arguments from apiService.getSaleHome and returns it after
 * NetworkScheduler.compose(); the caller subscribes.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.SaleHomeInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 销售员首页展示
 */
class SaleHomeLoader() {
    fun fetchSaleHome(): Observable<DataResponse<SaleHomeInfo>> {
        return RetrofitHelper.apiService.getSaleHome().compose(NetworkScheduler.compose())
    }
}
