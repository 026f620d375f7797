/*
 * Defines the contract for saving a daily picture. The presenter sends start date, end date, title
 * and description, all nullable strings.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SvaeDaliyPictureProtocal
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP保存每日图片接口
 */
interface SaveDayPictureContract {
    interface SaveDayPictureView : IBaseView {
        /**
         * Receives the SvaeDaliyPictureProtocal returned for the save, so the view can render the
         * saved record.
         */
        fun showSaveDayPicture(result: SvaeDaliyPictureProtocal)
    }

    interface SaveDayPicturePresenter : IBasePresenter<SaveDayPictureView> {
        /**
         * 保存每日图片
         */
        fun saveDayPicture(startDate: String?, endDate: String?, title: String?, description: String?)
    }
}
