/*
 * Loads one page of a user's collect list for a plate, with the page passed as a string; the
 * caller subscribes to the returned Observable.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.CollectListInfos
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class CollectListLoader() {

    fun fetchCollectList(user_id: String?, plate_id: String?, page: String?): Observable<DataResponse<List<CollectListInfos.DataBean>>> {
        return RetrofitHelper.apiService.getCollectList(user_id, plate_id, page)
                .compose(NetworkScheduler.compose())
    }
}
