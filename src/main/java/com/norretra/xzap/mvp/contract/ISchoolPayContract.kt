/*
 * Pairs a pay view with a presenter that submits a VIP payment, fetches pay info and fetches the
 * pay config. The view has its own loading, hide and success callbacks besides showPayInfo.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.SchoolPayInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

interface ISchoolPayContract {

    interface SchoolPayView: IBaseView {
        fun showPayInfo(result : SchoolPayInfo)
        fun showPayLoading()
        fun hidePayLoading()
        fun showPaySuccess()
    }

    interface SchoolPayPresenter: IBasePresenter<SchoolPayView> {
        fun submitVipPay(phone: String?, payType: String?, coupon: String?,
                         code: String?, token: String?)

        /**
         * id and finishCount are both nullable Strings.
         */
        fun getSchoolPlatePayInfo(id: String?,finishCount: String?)
        fun getPayConfig()
    }

}
