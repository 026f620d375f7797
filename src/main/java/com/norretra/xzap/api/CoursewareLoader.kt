/*
 * Groups four courseware requests: the programme list, a paged courseware list per plate, one
 * courseware's detail, and its images. Each builds its Observable from apiService and applies
 * NetworkScheduler.compose(). None of them takes another's result here, so call order is left to
 * the caller.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetCoursewareDetailProtocal
import com.norretra.xzap.bean.GetCoursewareImgsProtocal
import com.norretra.xzap.bean.GetCoursewareListProtocal
import com.norretra.xzap.bean.GetProgrammeProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class CoursewareLoader() {
    fun fetchProgramme(): Observable<DataResponse<List<GetProgrammeProtocal>>> {
        return RetrofitHelper.apiService.getProgramme()
                .compose(NetworkScheduler.compose())
    }

    /**
     * Unlike the other parameters, pageIndex and pageSize are non-null strings, so callers must
     * turn page numbers into text first.
     */
    fun fetchCoursewareList(plateId: String?, pageIndex: String, pageSize: String): Observable<DataResponse<List<GetCoursewareListProtocal>>> {
        return RetrofitHelper.apiService.getCoursewareList(plateId, pageIndex, pageSize)
                .compose(NetworkScheduler.compose())
    }

    fun fetchCoursewareDetail(id: String?): Observable<DataResponse<GetCoursewareDetailProtocal>> {
        return RetrofitHelper.apiService.getCoursewareDetail(id)
                .compose(NetworkScheduler.compose())
    }

    fun fetchCoursewareImgs(id: String?, role: String?, user_id: String?): Observable<DataResponse<GetCoursewareImgsProtocal>> {
        return RetrofitHelper.apiService.getCoursewareImgs(id, role, user_id)
                .compose(NetworkScheduler.compose())
    }
}
