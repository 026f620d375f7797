/*
 * Lists the course chapters for a user; user_id may be null and is forwarded untouched, and the
 * Observable is returned unsubscribed after NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.SchoolCourseChapterInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 课程章节列表
 */
class CourseChapterLoader() {
    fun fetchCourseChapter(user_id: String?): Observable<DataResponse<List<SchoolCourseChapterInfo>>> {
        return RetrofitHelper.apiService.getCourseChapter(user_id)
                .compose(NetworkScheduler.compose())
    }
}
