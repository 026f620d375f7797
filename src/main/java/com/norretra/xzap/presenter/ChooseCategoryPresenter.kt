/*
 * Requests the code table for a category type and plate id and hands the result to
 * CodeTableConsumer, or the failure to ExamErrorConsumer, both bound to this presenter.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.CodeTableRepository
import com.norretra.xzap.mvp.contract.ChooseCategoryContract
import com.norretra.xzap.ui.base.BasePresenter

class ChooseCategoryPresenter : BasePresenter<ChooseCategoryContract.ChooseCategoryView>(),
        ChooseCategoryContract.ChooseCategoryPresenter {
    private val model: CodeTableRepository by lazy { CodeTableModelFactory.instance() }
    override fun getChooseCategory(type: String, plateId: String) {
        val c = model.fetchCodeTable(type, plateId)
                .subscribe(CodeTableConsumer(this), ExamErrorConsumer(this))
        // The returned Disposable is handed to addSubscription instead of being dropped.
        addSubscription(c)
    }
}
