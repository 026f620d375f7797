/*
 * Handles a tap on one self-test answer. Unless the fragment's loading bar is showing, it stores
 * the answer id on the fragment and asks the commit presenter to save it for the current chapter.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.norretra.xzap.bean.SupportTestAnswerLists
import com.norretra.xzap.logMessage

internal class AnswerClickListener(
    private val fragment: SchoolCourseSelfTestDialogFragment,
    private val answer: SupportTestAnswerLists
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val bar = fragment.loadingBar
        // A missing bar counts as not loading, so the tap still goes through.
        if (bar == null || bar.visibility != View.VISIBLE) {
            logMessage(fragment.logTag + "选择答案 : " + answer.content + "__id:" + answer.id)
            fragment.chosenAnswerId = answer.id.toString()
            fragment.commitPresenter.saveSupportTest(fragment.chapterId, answer.id.toString())
        }
    }
}
