/*
 * Loads a test's question list and report card by testId, and saves a user's answers. The report
 * card reuses GetReportCard, the same type AnswerLoader returns. All three methods apply
 * NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.bean.SchoolCourseTestListInfo
import com.norretra.xzap.bean.SupportTestAnswerLists
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class SupportTestLoader() {
    fun fetchSupportTestList(testId: String?): Observable<DataResponse<List<SchoolCourseTestListInfo>>> {
        return RetrofitHelper.apiService.getSupportTestList(testId)
                .compose(NetworkScheduler.compose())
    }

    fun fetchSchoolTestReportCard(testId: String?): Observable<DataResponse<GetReportCard>> {
        return RetrofitHelper.apiService.getSchoolTestReportCard(testId)
                .compose(NetworkScheduler.compose())
    }

    /**
     * answer is a single nullable string, so several answers must be combined into one value
     * before this call.
     */
    fun saveSupportTest2(user_id: String?, answer: String?): Observable<DataResponse<List<SupportTestAnswerLists>>> {
        return RetrofitHelper.apiService.saveSupportTest(user_id, answer).compose(NetworkScheduler.compose())

    }
}
