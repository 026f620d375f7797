package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.MyStudyInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IMyStudyContract {
    interface view : IBaseView {
        fun showMyStudyList(studyList: List<MyStudyInfo>)
    }

    interface presenter : IBasePresenter<view> {
        /**
         * The range bounds are nullable strings, and no format is fixed by this signature.
         */
        fun loadMyStudy(startDate: String?, endDate: String?)
    }
}
