/*
 * Fetches company info for a plate id: after hideLoading, the model's request is subscribed with
 * CompanyInfoConsumer and ClassErrorHandler, and addSubscription registers the result.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.CompanyInfoContract
import com.norretra.xzap.mvp.model.GetCompanyInfoModel
import com.norretra.xzap.ui.base.BasePresenter

class GetCompanyInfoPresenter : BasePresenter<CompanyInfoContract.CompanyInfoView>(), CompanyInfoContract.CompanyInfoPresenter {
    private val modelLazy by lazy { GetCompanyInfoModel() }
    /**
     * plateId goes to fetchCompanyInfo unchanged.
     */
    override fun getCompanyInfo(plateId: String) {
        mView?.hideLoading()
        val subscribe = modelLazy.fetchCompanyInfo(plateId)
                .subscribe(CompanyInfoConsumer(this), ClassErrorHandler(this))
        addSubscription(subscribe)
    }
}
