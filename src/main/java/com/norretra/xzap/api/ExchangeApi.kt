/*
 * Groups the exchange calls: reading exchange info, reading the exchange list, and activating a
 * code. Each call builds a new chain from the API service and composes the shared RxSchedulers
 * transformer. The class keeps no state.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.GetExchangeInfoBean
import com.norretra.xzap.bean.GetExchangeListBean
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable as C

class ExchangeApi {

    fun getExchangeInfo2(): C<DataResponse<GetExchangeInfoBean>>{
        //获取兑换信息
        return RetrofitHelper.getApiService().getExchangeInfo()
                .compose(RxSchedulers.ioToMainTransformer())
    }

    fun getExchangeList2(): C<DataResponse<List<GetExchangeListBean>>>{
        //获取兑换列表
        return RetrofitHelper.getApiService().getExchangeList()
                .compose(RxSchedulers.ioToMainTransformer())
    }

    /**
     * code is non-null and is sent unchanged to the service's ActivateCode call.
     */
    fun activateCode(code :String): C<DataResponse<EmpResponse>> {
        //激活兑换码
        return RetrofitHelper.getApiService().ActivateCode(code)
                .compose(RxSchedulers.ioToMainTransformer())
    }
}
