/*
 * Fetches the list of code-table entries for a type and plateId from the API service, with
 * RxSchedulers.ioToMainTransformer() composed onto the returned Observable.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetCodeTableInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class CodeTableRepository {
    fun fetchCodeTable(
        type: String,
        plateId: String
    ): Observable<DataResponse<List<GetCodeTableInfo>>> {
        return RetrofitHelper.apiService.getContent(type, plateId)
            .compose(RxSchedulers.ioToMainTransformer())
    }
}
