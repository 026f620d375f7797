/*
 * Groups the home screen requests: the banner list, the index data and the unread icon list. Each
 * method takes its Observable from the shared Retrofit service and applies the same
 * NetworkScheduler transformer, and the class holds no state between calls.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetBannerListInfo
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.bean.GetIconUnReadBean
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class HomeApi {
    fun fetchBannerList(): Observable<DataResponse<List<GetBannerListInfo>>> {
        return RetrofitHelper.apiService.getBannerList()
            .compose(NetworkScheduler.compose())
    }

    fun fetchIndexInfo(): Observable<DataResponse<GetHomeListInfo>>{
        return RetrofitHelper.apiService.getIndexInfo()
            .compose(NetworkScheduler.compose())
    }
    /**
     * The tkoen argument goes to the service unchanged, and this method does no null check on it.
     */
    fun fetchIconUnRead(tkoen:String?):Observable<DataResponse<List<GetIconUnReadBean>>>{
        return RetrofitHelper.apiService.getIconUnRead(tkoen)
            .compose(NetworkScheduler.compose())
    }
}
