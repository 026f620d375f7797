/*
 * Declares two presenter and view pairs as nested interfaces, one for paying through an account
 * and one for creating a course-purchase order. Each presenter is typed by the view it reports to.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.CreatOrderByAccountInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface AccountPayContract {
    interface AccountPayPresenter : IBasePresenter<AccountPayView>{
        fun pay(accountid_: String?, paytype: String?, url: String?, orderno: String?)
    }

    interface AccountPayView : IBaseView{
        /**
         * The result is typed as Any, so each implementer decides what a pay result holds.
         */
        fun showPayResult(result : Any)
        fun showPayStart()
        fun showPayFailure()
    }

    interface CourseBuyPresenter : IBasePresenter<CourseBuyView>{
        fun createOrder(vipcourselistid: String?, promotioncode: String?, key: String?, multiplepeoplecash: String?)
    }

    interface CourseBuyView : IBaseView{
        /**
         * The order comes back as one CreatOrderByAccountInfo.
         */
        fun showOrder(info: CreatOrderByAccountInfo)
        fun hideLoading5()
    }
}
