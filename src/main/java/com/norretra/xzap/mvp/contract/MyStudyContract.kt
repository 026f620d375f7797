/*
 * Pairs a view that shows a list of MyStudyInfo with a presenter that loads it for a start and end
 * date given as nullable strings.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.MyStudyInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface MyStudyContract {
    interface MyStudyView : IBaseView {
        fun showMyStudyList(studyList: List<MyStudyInfo>)
    }

    interface MyStudyPresenter : IBasePresenter<MyStudyView> {
        fun loadMyStudy(startDate: String?, endDate: String?)
    }
}
