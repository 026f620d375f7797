/*
 * Submits the profile form. subimtPerfectInfo shows loading, sends every field to editUserInfo on
 * a model from UserInfoRepositoryFactory, and routes the result to EmpConsumer or
 * PerfectInfoErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PerfectInfoContract
import com.norretra.xzap.ui.base.BasePresenter

/**
 * func:完善信息Presenter
 */

class PerfectInfoSubmitPresenter : BasePresenter<PerfectInfoContract.PerfectInfoView>(),
        PerfectInfoContract.PerfectInfoPresenter {
    /**
     * Built by UserInfoRepositoryFactory the first time a submit runs.
     */
    private val PerfectInfoModel by lazy(UserInfoRepositoryFactory)

    override fun subimtPerfectInfo(userName: String?, company: String?, companyCode: String?, img: Any?, gender: String?, birthday: String?) {
        view?.showLoading()
        // All six fields, including the untyped img, are passed through unchanged and may be null.
        val wxLogin = PerfectInfoModel.editUserInfo(userName, company, companyCode, img, gender, birthday)
                .subscribe(EmpConsumer(this), PerfectInfoErrorConsumer(this))
        addSubscription(wxLogin)
    }

}
