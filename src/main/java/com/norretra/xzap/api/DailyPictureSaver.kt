/*
 * Sends userId, plateId, render_type and imgLink to apiService.saveDayPicture and returns the
 * SvaeDaliyPictureProtocal Observable after NetworkScheduler.compose().
 */
package com.norretra.xzap.api

import com.norretra.xzap.bean.SvaeDaliyPictureProtocal
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetworkScheduler
import com.norretra.xzap.net.RetrofitHelper
import io.reactivex.Observable

/**
 * 保存每日图片
 */
class DailyPictureSaver() {

    fun saveDayPicture2(userId: String?, plateId: String?, render_type: String?, imgLink: String?):
            Observable<DataResponse<SvaeDaliyPictureProtocal>> {
        return RetrofitHelper.apiService.saveDayPicture(userId, plateId, render_type, imgLink)
                .compose(NetworkScheduler.compose())
    }
}
