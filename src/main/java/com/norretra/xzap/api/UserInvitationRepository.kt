/*
 * Exposes the parameterless user-invitation list request, which yields a list wrapped in
 * DataResponse, with RxSchedulers.ioToMainTransformer() composed onto the Observable.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.GetUserInvatationInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.RetrofitHelper
import com.norretra.xzap.net.RxSchedulers
import io.reactivex.Observable

class UserInvitationRepository {
    fun fetchUserInvitations(): Observable<DataResponse<List<GetUserInvatationInfo>>> {
        return RetrofitHelper.apiService.getUserInvatationList()
            .compose(RxSchedulers.ioToMainTransformer())
    }
}
