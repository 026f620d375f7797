/*
 * Loads the self-test report card for an exam code. It shows loading first and routes the reply to
 * SelfTestReportCardConsumer or ReportCardErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISelfTestContract
import com.norretra.xzap.ui.base.BasePresenter

class SelfTestPresenter : BasePresenter<ISelfTestContract.GetSelfTestReportCardView>(), ISelfTestContract.GetSelfTestReportCardPresenter {
    override fun loadSelfTestReportCard(mExamCode :String?) {
        with(getView() as ISelfTestContract.GetSelfTestReportCardView? ){
            this?.showLoading()
        }

        addSubscription(model.fetchReportCard(mExamCode)
                .subscribe(
                        SelfTestReportCardConsumer(this@SelfTestPresenter),
                        ReportCardErrorConsumer(this@SelfTestPresenter))

        )
    }
    /**
     * Declared after the method but still built lazily, by SelfTestModelFactory, on first access
     * from loadSelfTestReportCard.
     */
    private val model by lazy(SelfTestModelFactory)

}
