/*
 * Groups the search requests: a combined result for keywords and uid, a filtered list for one
 * keyword, and the hotspot strings. Each method returns the shared Retrofit service's Observable
 * after the NetworkScheduler transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetSearchResultAllProtocal
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class SearchApi {
    fun fetchSearchResultAll(keywords:String?, uid:String?):Observable<DataResponse<GetSearchResultAllProtocal>>{
        return RetrofitHelper.apiService.getSearchResultAll(keywords, uid)
            .compose(NetworkScheduler.compose())
    }
    /**
     * The five filter arguments are forwarded in their declared order, so adding a filter needs
     * matching changes here and in the service.
     */
    fun fetchSearchResult(keyword:String?, type:String?,categoryCode:String?,subjectCode:String?,sortCode:String?):Observable<DataResponse<List<GetSearchResultProtocal>>>{
        return RetrofitHelper.apiService.getSearchResult(keyword, type, categoryCode, subjectCode,sortCode)
            .compose(NetworkScheduler.compose())
    }
    fun fetchSearchHotspots():Observable<DataResponse<List<String>>>{
        return RetrofitHelper.apiService.getSearchHotspots()
            .compose(NetworkScheduler.compose())
    }

}
