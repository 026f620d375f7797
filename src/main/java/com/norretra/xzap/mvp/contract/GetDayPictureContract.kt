/*
 * Declares a presenter bound to DayPictureView that has a getDayPicture call with no arguments,
 * and a view that receives a DaliyPictureProtocal through showDayPicture.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.DaliyPictureProtocal
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface GetDayPictureContract {

    interface DayPicturePresenter : IBasePresenter<DayPictureView> {
        fun getDayPicture()
    }

    interface DayPictureView : IBaseView {
        fun showDayPicture(data: DaliyPictureProtocal)
    }
}
