/*
 * Fetches the teacher training detail for a non-null plate id through the shared API service and
 * composes the common RxSchedulers transformer onto the returned Observable.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.TeacherTrainDetailInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class TeacherTrainDetailApi {

    fun getTeacherTrainDetail2(plateId : String): C<DataResponse<TeacherTrainDetailInfo>>{
        //教师培训详情

        return RetrofitHelper.getApiService().getTeacherTrainDetail(plateId)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
