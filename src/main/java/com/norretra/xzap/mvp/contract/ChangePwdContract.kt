package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

/**
 * MVP修改密码接口
 */
interface ChangePwdContract {
    /**
     * showChangePwdResult receives a LoginResponse, while onChangePwdSuccess carries no data.
     */
    interface ChangePwdView : IBaseView {
        /**
         * 显示修改密码结果
         *
         * @param result 修改密码结果
         */
        fun showChangePwdResult(result: LoginResponse)

        /**
         * 修改密码成功
         */
        fun onChangePwdSuccess()
    }

    /**
     * All three arguments are non-null: the phone number, the current password, then the new one.
     */
    interface ChangePwdPresenter : IBasePresenter<ChangePwdView> {
        /**
         * 修改密码
         *
         * @param phoneNum    手机
         * @param password    老密码
         * @param newpassword 新密码
         */
        fun changePwd(phoneNum: String, password: String, newpassword: String)
    }
}
