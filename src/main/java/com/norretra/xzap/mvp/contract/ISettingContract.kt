/*
 * Pairs a view that shows a GetAppVersion and handles logout with a presenter whose own method
 * fetches the app version.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetAppVersion
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ISettingContract {

    interface SettingView: IBaseView {
        fun showAppVersion(result: GetAppVersion)
        fun onLogout()
    }

    interface SettingPresenter: IBasePresenter<SettingView> {
        fun getAppVersion()
    }

}
