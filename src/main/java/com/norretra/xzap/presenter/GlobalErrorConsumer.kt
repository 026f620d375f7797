/*
 * Handles a failed score order for ScoreOrderPresenter: it calls onConsumeScoreFinished and then
 * shows NetErrorMessages.handleError's text as a toast. It does neither when the view is null.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.net.NetErrorMessages
import io.reactivex.functions.Consumer

class GlobalErrorConsumer : Consumer<Throwable> {
    
    private val presenter: ScoreOrderPresenter
    
    constructor(presenter: ScoreOrderPresenter) : super() {
        this.presenter = presenter
    }
    
    override fun accept(throwable: Throwable) {
        run {
            val view = presenter.view
            if (view != null) {
                val v = presenter.view
                // Pairs with the showConsumeScoreLoading call in ScoreOrderPresenter.consumeScore,
                // and comes before the toast.
                v?.onConsumeScoreFinished()
                view.showToast(NetErrorMessages.handleError(throwable))
            }
        }
    }
    
}
