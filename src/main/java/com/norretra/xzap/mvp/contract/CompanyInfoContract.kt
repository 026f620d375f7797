/*
 * Pairs a presenter requesting company info by id with a view accepting a CompanyInfo; the outer
 * class only scopes these nested interfaces.
 */
package com.norretra.xzap.mvp.contract

import com.norretra.xzap.bean.CompanyInfo
import com.norretra.xzap.ui.base.IBasePresenter
import com.norretra.xzap.ui.base.IBaseView

class CompanyInfoContract{
    interface CompanyInfoPresenter:IBasePresenter<CompanyInfoView>{
        fun getCompanyInfo(companyId :String)
    }
    interface CompanyInfoView:IBaseView{
        fun showCompanyInfo(companyInfo: CompanyInfo)
    }
}
