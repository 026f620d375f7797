package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.DaliyPictureProtocal
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IGetDayPictureContract {

    /**
     * The type argument ties this presenter to the View declared below.
     */
    interface presenter : IBasePresenter<View> {
        fun getDayPicture()
    }

    interface View : IBaseView {
        /**
         * Receives the picture data loaded by getDayPicture.
         */
        fun showDayPicture(data: DaliyPictureProtocal)
    }
}
