package com.norretra.xzap.ui.activity

internal class PracticePresenterAction(
        private val activity: FinalPracticeOtherAnswerActivity
) : () -> Unit {

    override fun invoke() {
        runPresenterAction()
    }

    private fun runPresenterAction() {
        // The presenter is read when the action runs, not when it is constructed.
        activity.finalPracticeMinePresenter.cancelRequest()
    }
}
