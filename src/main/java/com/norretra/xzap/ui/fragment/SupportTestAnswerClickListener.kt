/*
 * Records the tapped answer on the course test fragment and sends it to the commit presenter for
 * the question being shown.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.norretra.xzap.bean.SupportTestAnswerLists
import com.norretra.xzap.logMessage

/**
 * 选择答案。
 */
internal class SupportTestAnswerClickListener(private val fragment: SchoolCourseTestDialogFragment,
                                    private val answer  : SupportTestAnswerLists) :
  View.OnClickListener {
  override fun onClick(v: View?) {
    val laoding = fragment.loadingBar

    // Taps are dropped only while the loading bar is visible; a null bar counts as not visible, so
    // the answer is still saved.
    if (laoding?.visibility != View.VISIBLE) {//加载动画没有出来
      logMessage((fragment.logTag + "选择答案 : " + answer.content + "__" + "id:" + answer.id))
      fragment.chooseAnswerId = answer.id.toString()
      fragment.getCommitPresenter().saveSupportTest(fragment.showQuestionId, answer.id.toString())
    }
  }
}
