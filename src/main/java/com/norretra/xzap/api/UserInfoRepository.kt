/*
 * Edits the user's profile and loads the mine info and the getAliYunSecuityInfo result of
 * apiService.getSecurity. Each is one apiService call composed with NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.GetMineListInfo
import com.norretra.xzap.bean.getAliYunSecuityInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class UserInfoRepository {
    /**
     * avatar is typed Any? and passed unchanged, so apiService.editUserInfo decides what it
     * accepts there. The six arguments keep their declared order.
     */
    fun editUserInfo(nickName: String?, birthday: String?, sex: String?, avatar: Any?, schoolName:String?, sign:String?): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.editUserInfo(nickName, birthday, sex, avatar, schoolName,sign)
                .compose(NetworkScheduler.compose())
    }
    fun loadMineInfo():Observable<DataResponse<GetMineListInfo>>{
        return RetrofitHelper.apiService.getMineInfos()
                .compose(NetworkScheduler.compose())
    }
    fun loadSecurityInfo():Observable<DataResponse<getAliYunSecuityInfo>>{
        return RetrofitHelper.apiService.getSecurity()
                .compose(NetworkScheduler.compose())
    }

}
