/*
 * Asks the service to send an SMS, passing phone, type, user id and password unchanged and in that
 * order to snedSms. It then composes the shared RxSchedulers transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class SmsApi {

    fun sendSms(phone : String?,type : String?,userId : String?, password: String?):
            C<DataResponse<EmpResponse>>{
        //发送短信
        return RetrofitHelper.getApiService().snedSms(phone,type,userId,password)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
