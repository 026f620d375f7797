/*
 * Submits self-test answers. loadAnswers shows loading, passes the ids and flags to setAnswer2 on
 * a lazily built SelfTestModel, and routes the result to AnswerListConsumer or
 * SelfTestErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.ISelfTestContract
import com.norretra.xzap.mvp.model.SelfTestModel
import com.norretra.xzap.ui.base.BasePresenter

/**
 * func:自测检测Presenter
 */

class SelfTestAnswerPresenter : BasePresenter<ISelfTestContract.GetSelfTestAnswerView>(),
        ISelfTestContract.GetSelfTestAnswerPresenter {
    override fun loadAnswers(selfTestId: String?, itemId: String?, bmkey: String?, isType: Int?, answerParid: Int) {
        view?.showLoading()
        // isType may be null, while answerParid is a non-null Int. All values are passed to the
        // model unchanged.
        val disposable = model.setAnswer2(selfTestId, itemId, bmkey, isType, answerParid)
                .subscribe(AnswerListConsumer(this), SelfTestErrorConsumer<Any>(this))
        addSubscription(disposable)
    }

    /**
     * SelfTestModelFactory creates this on the first loadAnswers call.
     */
    private val model: SelfTestModel by lazy(SelfTestModelFactory)
}
