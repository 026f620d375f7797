/*
 * Sends one answer and fetches a user's report card, each method forwarding its arguments to
 * apiService unchanged and applying NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetAnswerInfo
import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 回答问题、统计报告
 */
class AnswerLoader() {
    /**
     * q_id is the only non-null parameter; the rest may be null and reach setAnswer as given.
     */
    fun setAnswer2(id: String?, content: String?, user_id: String?, text_id: Int?, q_id: Int): Observable<DataResponse<List<GetAnswerInfo>>> {
        return RetrofitHelper.apiService.setAnswer(id, content, user_id, text_id, q_id).compose(NetworkScheduler.compose())
    }

    fun fetchReportCard(user_id: String?): Observable<DataResponse<GetReportCard>> {
        return RetrofitHelper.apiService.reportCard(user_id).compose(NetworkScheduler.compose())
    }
}
