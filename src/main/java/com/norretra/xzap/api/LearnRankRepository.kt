/*
 * Exposes the parameterless learning-rank request from the API service, with
 * RxSchedulers.ioToMainTransformer() composed onto the Observable before callers subscribe.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetLearnRankInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class LearnRankRepository {
    fun fetchLearnRank(): Observable<DataResponse<GetLearnRankInfo>> {
        return RetrofitHelper.apiService.getLearnRank()
            .compose(RxSchedulers.ioToMainTransformer())
    }
}
