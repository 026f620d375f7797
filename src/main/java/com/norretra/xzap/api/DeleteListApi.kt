/*
 * Requests the list for a course id through the service's getDelteList call, typed as a plain
 * string, and composes the shared RxSchedulers transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class DeleteListApi {

    fun getDeleteList(courseId : String?): C<DataResponse<String>> {
        //获取删除列表
        return RetrofitHelper.getApiService().getDelteList(courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
