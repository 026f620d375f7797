/*
 * Offers one payment call plus two info calls, one for the VIP option and one for a given user and
 * plate, which share the SchoolPayInfo type. Each method forwards its arguments to apiService and
 * applies NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.SchoolPayInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 余额支付及支付信息
 */
class SchoolPayLoader() {
    /**
     * voucher_id is nullable like the rest and is sent unchanged; the reply carries only an
     * EmpResponse.
     */
    fun schoolPayByBalance2(id: String?, plate_id: String?, user_id: String?, type: String?, voucher_id: String?): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.schoolPayByBalance(id, plate_id, user_id, type, voucher_id)
                .compose(NetworkScheduler.compose())

    }

    fun fetchSchoolVipPayInfo(): Observable<DataResponse<SchoolPayInfo>> {
        return RetrofitHelper.apiService.getSchoolVipPayInfo().compose(NetworkScheduler.compose())
    }

    fun fetchSchoolPlatePayInfo(user_id: String?, plate_id: String?): Observable<DataResponse<SchoolPayInfo>> {
        return RetrofitHelper.apiService.getSchoolPlatePayInfo(user_id, plate_id).compose(NetworkScheduler.compose())
    }
}
