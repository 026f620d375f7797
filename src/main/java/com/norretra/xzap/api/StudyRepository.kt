/*
 * Requests the study list for a course and user through apiService.studyList. Both nullable ids
 * are forwarded unchanged, and the Observable is composed with NetworkScheduler.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.MyStudyInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class StudyRepository{
    fun  loadStudyList(courseId:String?,userId:String?): Observable<DataResponse<MutableList<MyStudyInfo>>> {
        return RetrofitHelper.apiService.studyList(courseId,userId)
                .compose(NetworkScheduler.compose())
    }
}
