/*
 * Saves a user learn record by passing the key, token and JSON array string to
 * GlobalModel.saveUserLearnRecord. Emitted results go to EmpErrorResultConsumer and stream errors
 * go to EmpUnusedErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.contract.UserLearnRecordContract
import com.norretra.xzap.mvp.model.GlobalModel
import com.norretra.xzap.ui.base.BasePresenter

class GlobalPresenter ():BasePresenter<UserLearnRecordContract.UserLearnRecordView>(),UserLearnRecordContract.UserLearnRecordPresenter{
    override fun saveLearnRecord(key: String?, token: String?, JsonArray: String?) {
        view?.hideLoading()
        addSubscription(model.saveUserLearnRecord(key,token,JsonArray).subscribe(EmpErrorResultConsumer(this),
                EmpUnusedErrorConsumer(this)))
    }
    /**
     * Built by LearnRecordModelFactory() on the first saveLearnRecord call, because lazy defers it
     * past construction.
     */
    private val model:GlobalModel by lazy { LearnRecordModelFactory() }
}
