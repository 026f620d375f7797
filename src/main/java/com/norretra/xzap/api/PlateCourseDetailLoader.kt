/*
 * Fetches a SchoolCourseIntroduceInfo for a user, forwarding the nullable user_id and returning
 * the Observable after NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.SchoolCourseIntroduceInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 课程介绍详情
 */
class PlateCourseDetailLoader() {
    fun fetchPlateCourseDetail(user_id: String?): Observable<DataResponse<SchoolCourseIntroduceInfo>> {
        return RetrofitHelper.apiService.getPlateCourseDetail(user_id)
                .compose(NetworkScheduler.compose())
    }
}
