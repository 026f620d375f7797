/*
 * Groups three contracts: loading mine info with a separate empty-case callback, loading
 * getAliYunSecuityInfo, and submitting profile details. Presenters are declared before their
 * views, which Kotlin allows within one interface body.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetMineListInfo
import com.norretra.xzap.bean.getAliYunSecuityInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface PerfectInfoContract {

    interface MinePresenter : IBasePresenter<MineView> {
        fun loadMineInfo()
    }

    interface MineView : IBaseView {
        fun showMineInfo(info: GetMineListInfo)
        fun onMineInfoEmpty()
    }

    interface AliyunPresenter : IBasePresenter<AliyunView> {
        fun loadAliyunSecurity()
    }

    interface AliyunView : IBaseView {
        fun showAliyunSecurity(info: getAliYunSecuityInfo)
    }

    interface PerfectInfoPresenter : IBasePresenter<PerfectInfoView> {
        /**
         * image is typed Any?, so the compiler accepts any object; the outcome reaches the view
         * only through showPerfectSuccess or showPerfectFailed, neither of which carries data.
         */
        fun subimtPerfectInfo(name: String?, phone: String?, idCard: String?, image: Any?, companyName: String?, address: String?)
    }

    interface PerfectInfoView : IBaseView {
        fun showPerfectFailed()
        fun showPerfectSuccess()
    }
}
