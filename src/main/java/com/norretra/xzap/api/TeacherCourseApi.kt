/*
 * Fetches the teacher course list for a plate id, optionally narrowed by user id and status.
 * plateId must be non-null; the others may be null and are forwarded unchanged.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.TeacherTrainCourseListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class TeacherCourseApi {

    fun getTeacherCourseList2(plateId : String,userId : String?,status : String?):
            C<DataResponse<TeacherTrainCourseListInfo>> {
        //获取教师课程列表

        return RetrofitHelper.getApiService().getTeacherCourseList(plateId,userId,status)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
