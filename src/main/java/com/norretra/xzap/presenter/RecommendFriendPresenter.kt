/*
 * Loads recommended friends through a model from RecommendModelFactory.createInstance, with
 * RecommendFriendConsumer handling results and RecommendFriendErrorConsumer handling errors.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.RecommendFriendContract
import com.norretra.xzap.ui.base.BasePresenter

class RecommendFriendPresenter :RecommendFriendContract.RecommendFriendPresenter,
    BasePresenter<RecommendFriendContract.RecommendFriendView>() {
    /**
     * Built on first access and reused for every later request.
     */
    private val model by lazy { RecommendModelFactory.createInstance() }

    override fun getRecommendFriends() {
        // hideLoading runs before the request, and either consumer calls showLoading once the
        // request ends.
        view?.hideLoading()
        model.loadRecommendFriends().subscribe(RecommendFriendConsumer<Any>(this),
            RecommendFriendErrorConsumer<Any>(this)).also { addSubscription(it) }
    }
}
