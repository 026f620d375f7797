/*
 * Turns a save result into a toast on the listener's activity, with one message for failure and
 * another for success.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.showToast

class FinalPracticeSaveCallback(private val parent: FinalPracticeAnswerClickListener) : FinalPracticeAnswerActivity.OnSaveUserPracticeListener {
    override fun onSaveFailure() {
        showToast(parent.activity, "保存失败")
    }

    override fun onSaveSuccess() {
        showToast(parent.activity, "保存成功")
    }
}
