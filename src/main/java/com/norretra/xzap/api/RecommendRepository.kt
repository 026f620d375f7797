/*
 * Loads recommended friends as a list of RecommendFriend by calling the no-argument
 * apiService.getPosterList and composing it with NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.RecommendFriend
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class RecommendRepository {
     fun loadRecommendFriends(): Observable<DataResponse<MutableList<RecommendFriend>>> {
        return RetrofitHelper.apiService.getPosterList()
                .compose(NetworkScheduler.compose())
    }
}
