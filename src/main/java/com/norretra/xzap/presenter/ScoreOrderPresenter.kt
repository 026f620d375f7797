/*
 * Creates an order by score for a course. consumeScore calls showConsumeScoreLoading, then sends
 * createOrderByScore2's result to CreateOrderResponseConsumer and any error to
 * GlobalErrorConsumer, which calls onConsumeScoreFinished.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.UserActionApi
import com.norretra.xzap.mvp.contract.GlobalContract.ConsumeScorePresenter
import com.norretra.xzap.mvp.contract.GlobalContract.ConsumeScoreView
import com.norretra.xzap.ui.base.BasePresenter

class ScoreOrderPresenter : BasePresenter<ConsumeScoreView>(), ConsumeScorePresenter {
    
    /**
     * GlobalModelCreator builds the UserActionApi once, on first access.
     */
    private val model: UserActionApi by lazy(GlobalModelCreator)
    
    override fun consumeScore(courseId: String?, type: String?) {
        view?.showConsumeScoreLoading()
        addSubscription(model.createOrderByScore2(courseId, type)
                .subscribe(CreateOrderResponseConsumer(this),
                        GlobalErrorConsumer(this)))
    }
    
}
