package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP 修改手机号接口
 */
interface ChangeTelContract {

    /**
     * The result is delivered as a plain String rather than a bean.
     */
    interface ChangeTelView : IBaseView {
        /**
         * 修改手机号结果
         *
         * @param result 结果
         */
        fun showChangeTelResult(result: String)
    }

    /**
     * Both arguments are non-null, and the new number comes before the verification code.
     */
    interface ChangeTelPresenter : IBasePresenter<ChangeTelView> {
        /**
         * 修改手机号
         *
         * @param newTel 用户的新手机号
         * @param telCode  用户的手机验证码
         */
        fun changeTel(newTel: String, telCode: String)
    }
}
