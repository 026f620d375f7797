/*
 * Fetches a SchoolCoursePreview for a user, forwarding the nullable user_id as is and applying
 * NetworkScheduler.compose() before returning.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.SchoolCoursePreview
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 课程预览
 */
class CoursePreviewLoader() {
    fun fetchCoursePreview(user_id: String?): Observable<DataResponse<SchoolCoursePreview>> {
        return RetrofitHelper.apiService.getCoursePreview(user_id)
                .compose(NetworkScheduler.compose())
    }
}
