/*
 * Submits an app feedback entry with a content type and text, both non-null, to upFeedBack under
 * the shared RxSchedulers transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class FeedbackApi {

    fun upFeedback(contentType :String, content : String): C<DataResponse<Any>>{
        //App意见反馈
        return RetrofitHelper.getApiService().upFeedBack(contentType,content)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
