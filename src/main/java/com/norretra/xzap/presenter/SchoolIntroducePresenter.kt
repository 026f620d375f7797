/*
 * Loads the school introduction: after hideLoading, SchoolIntroduceModel's request is subscribed
 * with SchoolIntroduceConsumer and SchoolIntroduceErrorHandler, both typed with Any, and
 * addSubscription registers the subscription.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISchoolIntroduceContract
import com.norretra.xzap.mvp.model.SchoolIntroduceModel
import com.norretra.xzap.ui.base.BasePresenter

class SchoolIntroducePresenter : ISchoolIntroduceContract.SchoolIntroducePresenter, BasePresenter<ISchoolIntroduceContract.SchoolIntroduceView>() {

    private val modelLazy by lazy { SchoolIntroduceModel() }

    override fun loadSchoolIntroduce() {
        mView?.hideLoading()
        val subscription = modelLazy.fetchCollegeIntroduce2()
                .subscribe(SchoolIntroduceConsumer<Any>(this), SchoolIntroduceErrorHandler<Any>(this))
        addSubscription(subscription)
    }
}
