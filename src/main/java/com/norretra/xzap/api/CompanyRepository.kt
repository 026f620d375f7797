/*
 * Groups three API service calls that all take a plateId: reading company info, reading the
 * teacher-side personal info, and submitting an update of the employee's profile fields. Each
 * method returns the service Observable with RxSchedulers.ioToMainTransformer() composed, and
 * leaves subscribing and error handling to the caller.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.CompanyInfo
import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.MyInfoInTeacherInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class CompanyRepository {
    fun fetchCompanyInfo(plateId: String): Observable<DataResponse<CompanyInfo>> {
        return RetrofitHelper.apiService.getCompanyInfo(plateId)
            .compose(RxSchedulers.ioToMainTransformer())
    }

    fun fetchMyInfoInTeacher(plateId: String): Observable<DataResponse<MyInfoInTeacherInfo>> {
        return RetrofitHelper.apiService.GetMyinfoInTearcher(plateId)
            .compose(RxSchedulers.ioToMainTransformer())
    }

    fun updateCompanyInfo(
        empName: String?,
        comment: String?,
        address: String?,
        bank: String?,
        bankAccountName: String?,
        cellPhone: String?,
        age: String?,
        sex: String?,
        headPicCode: String?,
        wxNumber: String?,
        code: String?,
        plateId: String
    ): Observable<DataResponse<EmpResponse>> {
        // Arguments are forwarded in the same order as this method's parameters. The nullable
        // fields pass through unchanged, and only plateId must be non-null.
        return RetrofitHelper.apiService.upDateCompanyInfo(
            empName, comment, address, bank, bankAccountName, cellPhone,
            age, sex, headPicCode, wxNumber, code, plateId
        ).compose(RxSchedulers.ioToMainTransformer())
    }
}
