/*
 * Collects the requests for user actions on content: browse records, share score and share data,
 * learning records, orders paid by score, email sending, praise, collecting and the security info.
 * Each method forwards its arguments to the matching Retrofit service call and applies the shared
 * NetworkScheduler transformer, and the class holds no state. Because the arguments pass straight
 * through, their order is what must stay in step with the service.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.CreatOrderByScoreInfo
import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.bean.GetScoreInfo
import com.norretra.xzap.bean.ShareInfo
import com.norretra.xzap.bean.getAliYunSecuityInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class UserActionApi {
    fun addBrowseRecord(sourceId: String?): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.addBrowse(sourceId)
            .compose(NetworkScheduler.compose())
    }

    fun fetchShareScore(sourceId: String?): Observable<DataResponse<GetScoreInfo>>{
        return   RetrofitHelper.apiService.getShareScore(sourceId)
            .compose(NetworkScheduler.compose())
    }

    fun shareContent(shareTypeId:String?, titleId:String?):Observable<DataResponse<ShareInfo>>{
        return  RetrofitHelper.apiService.share(shareTypeId, titleId)
            .compose(NetworkScheduler.compose())
    }

    fun saveUserLearnRecord(type:String?,learnRelateId:String?,titleUrl:String?):Observable<DataResponse<EmpResponse>>{
        return  RetrofitHelper.apiService.userLearnRecord(type, learnRelateId, titleUrl)
            .compose(NetworkScheduler.compose())
    }

    fun createOrderByScore2(id: String?, phone: String?): Observable<DataResponse<CreatOrderByScoreInfo>> {
        return RetrofitHelper.apiService.createOrderByScore(id, phone)
            .compose(NetworkScheduler.compose())
    }
    fun sendEmail2(id: String?,type:String?): Observable<DataResponse<EmpResponse>> {
        return RetrofitHelper.apiService.sendEmail(id, type)
            .compose(NetworkScheduler.compose())
    }

    /**
     * Returns DataResponse<Any>, so callers get an untyped payload; the arguments go in as id,
     * id2, type.
     */
    fun savePraise2(id: String?, id2: String?, type: String?): Observable<DataResponse<Any>> {
        return RetrofitHelper.apiService.savePraise(id, id2,type)
            .compose(NetworkScheduler.compose())
    }


    /**
     * Forwards id, type, id2 in that order, which differs from the id, id2, type order of
     * savePraise2.
     */
    fun getCollectOrCancel2(id: String?, type: String?, id2: String?): Observable<DataResponse<Any>> {
        return RetrofitHelper.apiService.getCollectOrCancel(id, type, id2)
            .compose(NetworkScheduler.compose())
    }

    /**
     * Unlike savePraise2, this passes id2 before id to praise, so the service receives the two ids
     * in the reverse of this method's parameter order.
     */
    fun praise2(id: String?, id2: String?, type: String?): Observable<DataResponse<String>> {
        return RetrofitHelper.apiService.praise(id2, id, type)
            .compose(NetworkScheduler.compose())
    }

    fun getSecurityInfo(): Observable<DataResponse<getAliYunSecuityInfo>> {
        return RetrofitHelper.apiService.getSecurity()
            .compose(NetworkScheduler.compose())
    }
}
