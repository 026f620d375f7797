/*
 * Requests one SchoolCourseQuestionInfo for user_id and last_id; both arguments are nullable and
 * go to apiService unchanged before NetworkScheduler.compose() is applied.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.SchoolCourseQuestionInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class CourseOperationLoader() {
    fun fetchCourseOperation(user_id: String?, last_id: String?): Observable<DataResponse<SchoolCourseQuestionInfo>> {
        return RetrofitHelper.apiService.getCourseOperation(user_id, last_id)
                .compose(NetworkScheduler.compose())
    }
}
