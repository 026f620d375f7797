/*
 * Exposes one request for the college home course data: it takes the Observable from the shared
 * Retrofit service and applies the NetworkScheduler transformer before returning it.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class CollegeHomeApi {
    fun fetchCollegeHomeCourse(): Observable<DataResponse<HomeSchoolCourseInfo>>{
        return RetrofitHelper.apiService.getCollegeHomeCourse()
            .compose(NetworkScheduler.compose())
    }

}
