/*
 * Pairs a view that shows a GetAudioListInfo with a presenter that offers two loads: a paged one
 * by courseId, and one that takes a single id.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetAudioListInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IGetAudioListContract {

    interface GetAudioListView: IBaseView {
        fun showAudioList(result : GetAudioListInfo)
    }

    interface GetAudioListPresenter: IBasePresenter<GetAudioListView> {
        fun getAudioList(courseId: String?, page: String?, pageSize: String?)
        fun getSupportCourseAudioList(id: String?)
    }

}
