/*
 * Submits a finished final practice. It shows loading on the commit view, sends exam code, grade,
 * question JSON and question ids through FinalPracticeApi, and routes the reply to
 * UserDataConsumer or UserErrorConsumer.
 */
package com.norretra.xzap.presenter

import com.norretra.xzap.api.FinalPracticeApi
import com.norretra.xzap.ui.base.BasePresenter
import com.norretra.xzap.mvp.contract.IFinalPracticeContract

class FinalPracticePresenter : BasePresenter<IFinalPracticeContract.FinalPracticeCommitView>(), IFinalPracticeContract.FinalPracticeCommitPresenter {
    private val model by lazy { FinalPracticeApi() }

    override fun commitFinalPractice(mExamCode: String?, mUserGrade: String?, mQuestJson: String?, mQuestionIds: Array<String>?) {
        with(getView() as IFinalPracticeContract.FinalPracticeCommitView?) {
            this?.showLoading()
        }

        // All four arguments may be null and are passed through as they are; the subscription goes
        // to addSubscription.
        addSubscription(model.commitFinalPractice2(mExamCode, mUserGrade, mQuestJson, mQuestionIds)
                .subscribe(
                        UserDataConsumer(this@FinalPracticePresenter),
                        UserErrorConsumer(this@FinalPracticePresenter)
                )
        )

    }
}
