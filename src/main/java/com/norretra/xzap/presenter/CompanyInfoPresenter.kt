/*
 * Sends the edited company fields to a model built lazily from CompanyModelFactory.instance and
 * routes the outcome back to the view. updateCompanyInfo shows loading, subscribes
 * EmpResultConsumer for results and CompanyInfoErrorHandler for failures, and registers the
 * subscription with BasePresenter's addSubscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.UpdateCompanyInfoContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * 更新公司信息的Presenter
 *
 * 业务逻辑的类
 */
class CompanyInfoPresenter: BasePresenter<UpdateCompanyInfoContract.UpdateCompanyInfoView>(),
                             UpdateCompanyInfoContract.UpdateCompanyInfoPresenter {
    /**
     * lazy runs the factory only when model is first read, so the repository is built on the first
     * updateCompanyInfo call, not at construction.
     */
    private val modelDelegate = lazy(CompanyModelFactory.instance)
    /**
     * 更新公司信息
     */
    override fun updateCompanyInfo(
            companyName: String?,
            bankAccount: String?,
            bankName: String?,
            contractDate: String?,
            district: String?,
            integral: String?,
            personArea: String?,
            personName: String?,
            personTel: String?,
            street: String?,
            town: String?,
            plateId: String
    ) {
        // Loading is shown before subscribing; on failure CompanyInfoErrorHandler hides it again.
        view?.showLoading()
        val subscription2 = model.updateCompanyInfo(companyName, bankAccount, bankName, contractDate, district, integral, personArea, personName, personTel, street, town, plateId)
                .subscribe(EmpResultConsumer(this),
                        CompanyInfoErrorHandler(this))
        addSubscription(subscription2)
    }

    private val model by modelDelegate
}
