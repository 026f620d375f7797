/*
 * Asks the service to send an email for the given address, user id and type, all nullable and
 * forwarded unchanged, under the shared RxSchedulers transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class EmailApi {

    fun sendEmail(email : String?, userId : String?, type: String?): C<DataResponse<EmpResponse>>{
        //发送邮件
        return RetrofitHelper.getApiService().upSendEmail(email,userId,type)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
