/*
 * Covers the practical-exercise flow for a course: reading its operation info, listing the user's
 * answers with status and paging filters, and saving answers. Methods forward their arguments
 * unchanged to the API service and compose the shared RxSchedulers transformer. None of them keeps
 * state between calls.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.FinalPracticeAnswerListInfo
import com.norretra.xzap.bean.FinalPracticeDetailInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class FinalPracticeApi {

    fun getSupportCourseOperation2(courseId : String?): C<DataResponse<FinalPracticeDetailInfo>>{
        //获取课程实操信息

        return RetrofitHelper.getApiService().getSupportCourseOperation(courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * All five filters, including page and pageSize, are nullable strings forwarded as they are.
     */
    fun getFinalPracticeMine2(userId : String?,courseId : String? ,status: String?, page :String?, pageSize : String?):
            C<DataResponse<FinalPracticeAnswerListInfo>>{
        //我的练习实操答题

        return RetrofitHelper.getApiService().getFinalPracticeMine(userId,courseId,status,page,pageSize)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * This method passes the same content array reference on, and the array may be null.
     */
    fun commitFinalPractice2(practicePaperSubjectId : String? ,practiceId : String? ,courseId : String? ,content : Array<String>?):
            C<DataResponse<EmpResponse>>{
        //保存我的实操练习
        return RetrofitHelper.getApiService().commitFinalPractice(practicePaperSubjectId,practiceId,courseId,content)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
