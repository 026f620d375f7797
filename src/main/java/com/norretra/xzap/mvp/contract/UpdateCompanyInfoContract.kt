/*
 * Binds the company info update presenter to its view through IBasePresenter's type argument. The
 * update takes twelve string fields, passed by position in a fixed order.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface UpdateCompanyInfoContract {

    interface UpdateCompanyInfoPresenter : IBasePresenter<UpdateCompanyInfoView> {
        /**
         * Every argument may be null except country, which callers must always supply.
         */
        fun updateCompanyInfo(companyName:String?, jobTitle:String?, nickName:String?, realName: String?,verifyCode:String?,isSsolUser:String?,registe_term:String?,user_avatar:String?,brand:String?,firmas:String?,companyaddress:String?,country:String)
    }

    interface UpdateCompanyInfoView : IBaseView {
        /**
         * Carries no data, and no failure callback is declared beside it.
         */
        fun onUpdateSuccess()
    }
}
