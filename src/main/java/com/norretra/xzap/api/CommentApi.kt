/*
 * Wraps three comment calls for a course: listing comments page by page, reading the comment
 * status, and submitting a new comment. Each method fetches the API service anew, forwards its
 * arguments unchanged and composes the shared RxSchedulers transformer. No state is shared, so
 * this class needs no call order.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EssCommentInfo
import com.norretra.xzap.bean.GetStatusInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class CommentApi {

    /**
     * Paging values are strings here, so callers must format page numbers themselves.
     */
    fun getCommentList2(courseId: String? ,userId: String? ,
                       page: String? , pageSize: String?): C<DataResponse<EssCommentInfo>>{
        //获取资源点评列表
        return RetrofitHelper.getApiService().getCommentList(courseId,userId,page,pageSize)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    fun getStatus2(courseId: String?): C<DataResponse<GetStatusInfo>> {
        //获取点评状态
        return RetrofitHelper.getApiService().getStatus(courseId)
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * The result type Any means the response data reaches the caller untyped.
     */
    fun submitComment2(courseId: String? ,userId: String? ,
                      content: String?): C<DataResponse<Any>>{
        //提交资源点评
        return RetrofitHelper.getApiService().submitComment(courseId,userId,content)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
