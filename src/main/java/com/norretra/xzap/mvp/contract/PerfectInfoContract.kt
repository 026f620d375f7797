package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetMineListInfo
import com.norretra.xzap.bean.getAliYunSecuityInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface IPerfectInfoContract {

    interface MinePresenter : IBasePresenter<mineView> {
        fun loadMineInfo()
    }

    interface mineView : IBaseView {
        fun showMineInfo(info: GetMineListInfo)
        fun onMineInfoEmpty()
    }

    interface aliyunPresenter : IBasePresenter<aliyun> {
        fun loadAliyunSecurity()
    }

    interface aliyun : IBaseView {
        fun showAliyunSecurity(info: getAliYunSecuityInfo)
    }

    interface Presenter : IBasePresenter<View> {
        /**
         * image is typed Any?, so the compiler accepts any object or null there.
         */
        fun submitPerfectInfo(name: String?, phone: String?, idCard: String?, image: Any?, companyName: String?, address: String?)
    }

    /**
     * The outcome arrives only as a success or failure callback, with no message or data.
     */
    interface View : IBaseView {
        fun showPerfectFailed()
        fun showPerfectSuccess()
    }
}
