/*
 * Delivers a teacher training list response to TeacherTrainingPresenter's view: showLoading is
 * called first, then any code other than 200 is toasted as an API error and stops there, while 200
 * passes data to showTeacherTrainingList.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.bean.TeacherTrainingListInfo
import com.norretra.xzap.net.DataResponse
import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

internal class TeacherTrainingConsumer<T>(private val presenter: TeacherTrainingPresenter) : Consumer<DataResponse<TeacherTrainingListInfo>> {

    override fun accept(dataResponse: DataResponse<TeacherTrainingListInfo>) {
        val view = presenter.mRootView
        if(view != null){
            view.showLoading()
            if (dataResponse.code != 200) {
                view.showToast(NetErrorMessages.buildApiError(dataResponse.code).message)
                return;
            }
            view.showTeacherTrainingList(dataResponse.data)
        }
    }
}
