/*
 * Groups the practice requests: the user's own practices, review history, single reviews, an
 * overview per course, pending reviews and submission. Each method forwards its arguments
 * unchanged to one apiService endpoint and composes the returned Observable with
 * NetworkScheduler.compose(). The class holds no state and imposes no call order.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetReviewPractice
import com.norretra.xzap.bean.MinePractiseInfo
import com.norretra.xzap.bean.PracticeReviewInfo
import com.norretra.xzap.bean.PractiseSaveDataInfo
import com.norretra.xzap.bean.ReviewHistoryListInfo
import com.norretra.xzap.bean.SubmitPractiseSuccInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class PracticeRepository {

    /**
     * type is an Int here but a String in submitPractice, so values passed between these calls
     * need converting.
     */
    fun loadMyPractice(type:Int?,courseId:String?):Observable<DataResponse<MutableList<MinePractiseInfo>>>{
      return RetrofitHelper.apiService.getMyPractice(type,courseId)
              .compose(NetworkScheduler.compose())
    }

    /**
     * 批评的历史情况
     */
    fun loadCommentPracticeHistory(type: Int?,courseId: String?):Observable<DataResponse<MutableList<ReviewHistoryListInfo>>>{
        return RetrofitHelper.apiService.getCommentUserPracticeHistory(type,courseId)
                .compose(NetworkScheduler.compose())
    }
    /**
     * 单个批改
     */
    fun loadOneReviewPractice(id:String?):Observable<DataResponse<GetReviewPractice>>{
        return RetrofitHelper.apiService.getOneReviewPractice(id)
                .compose(NetworkScheduler.compose())
    }

    /**
     * 练习总览
     */
    fun loadPracticeOverview(courseId:String?):Observable<DataResponse<PractiseSaveDataInfo>>{
        return RetrofitHelper.apiService.getPracticeOverview(courseId)
                .compose(NetworkScheduler.compose())
    }
    /**
     * 等待批改
     */
    fun loadReviewPractice():Observable<DataResponse<MutableList<PracticeReviewInfo>>>{
        return RetrofitHelper.apiService.getReviewPractice()
                .compose(NetworkScheduler.compose())
    }
    /**
     * 提交作业
     */
    fun submitPractice(courseId:String?,courseWareId:String?,type:String?,practiseInfo:String?):Observable<DataResponse<SubmitPractiseSuccInfo>>{
        // practiseInfo is passed as a single String, so any structured answer data must be
        // serialized by the caller before this call.
        return RetrofitHelper.apiService.saveCourseUserPractice(courseId,courseWareId,type,practiseInfo)
                .compose(NetworkScheduler.compose())
    }
}
