/*
 * Fetches one SchoolIntroduceInfo with no arguments through apiService.getCollegeIntroduce and the
 * shared NetworkScheduler.compose() transformer.
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.SchoolIntroduceInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

class CollegeIntroLoader() {
    fun fetchCollegeIntroduce2(): Observable<DataResponse<SchoolIntroduceInfo>> {
        return RetrofitHelper.apiService.getCollegeIntroduce().compose(NetworkScheduler.compose())
    }
}
