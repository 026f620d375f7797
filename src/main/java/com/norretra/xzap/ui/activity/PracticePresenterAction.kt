package com.norretra.xzap.ui.activity

internal class PracticePresenterAction(
        private val activity: FinalPracticeOtherAnswerActivity
) : () -> Unit {

    override fun invoke() {
        runPresenterAction()
    }

    private fun runPresenterAction() {
        // presenterOf() is resolved when the action runs, not when it is constructed.
        activity.presenterOf().cancelRequest()
    }
}
