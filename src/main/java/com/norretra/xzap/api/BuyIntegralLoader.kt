/*
 * Calls buyIntegral with no arguments and returns its getBuyScoreRuleInfo reply, wrapped in
 * DataResponse, after applying NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.getBuyScoreRuleInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class BuyIntegralLoader() {
    fun buyIntegral2(): Observable<DataResponse<getBuyScoreRuleInfo>> {
        return RetrofitHelper.apiService.buyIntegral()
                .compose(NetworkScheduler.compose())
    }
}
