/*
 * Loads the study list for a user and study type through a MyStudyModel built on first use by
 * MyStudyModelFactory; MyStudyConsumer receives the results and StudyErrorConsumer the errors.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.mvp.model.MyStudyModel
import com.norretra.xzap.mvp.contract.MyStudyContract
import com.norretra.xzap.ui.base.BasePresenter

class MyStudyPresenter : BasePresenter<MyStudyContract.MyStudyView>(), MyStudyContract.MyStudyPresenter {
    private val model: MyStudyModel by lazy(MyStudyModelFactory.INSTANCE)

    override fun loadMyStudy(userId: String?, studyType: String?) {
        view?.hideLoading()
        val disposable = model.loadStudyList(userId, studyType)
                .subscribe(MyStudyConsumer(this), StudyErrorConsumer(this))
        addSubscription(disposable)
    }
}
