/*
 * Requests one page of the practice list, with an optional keyword, through a lazily created
 * PraciseModel, sending results to MinePractiseConsumer and errors to SchoolErrorHandler, both
 * given this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.PractiseContract
import com.norretra.xzap.mvp.model.PraciseModel
import com.norretra.xzap.ui.base.BasePresenter

class MinePractisePresenter : BasePresenter<PractiseContract.MyPracticeView>(), PractiseContract.MyPracticePresenter {

    /**
     * Created by TaskModelFactory() on first access, not at construction.
     */
    private val model: PraciseModel by lazy {
        TaskModelFactory()
    }

    override fun getMyPractice(page: Int?, keyword: String?) {
        // Only page 1 calls showLoading; a null page or any later page skips it.
        if (page == 1) view?.showLoading()
        val wxLogin = model.loadMyPractice(page, keyword).subscribe(
            MinePractiseConsumer(this),
            SchoolErrorHandler(this)
        )

        // Each call adds another subscription; earlier requests are not cancelled here.
        addSubscription(wxLogin)
    }
}
