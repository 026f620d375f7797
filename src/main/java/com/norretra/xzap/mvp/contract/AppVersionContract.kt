/*
 * Defines the contract for an app-version screen. The presenter's getAppVersion takes no arguments
 * and returns nothing, and the view receives the fetched GetAppVersion through showAppVersion.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.GetAppVersion
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP App版本接口
 */
interface AppVersionContract {
    interface AppVersionView : IBaseView {

        /**
         * 显示App版本
         *
         * @param appVersion App版本信息
         */
        fun showAppVersion(appVersion: GetAppVersion)
    }

    /**
     * getAppVersion returns Unit, so showAppVersion is the only route this contract declares for
     * the result.
     */
    interface AppVersionPresenter : IBasePresenter<AppVersionView> {

        /**
         * 获取App版本
         *
         */
        fun getAppVersion()
    }
}
