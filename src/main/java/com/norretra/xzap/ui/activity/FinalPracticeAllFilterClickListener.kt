/*
 * Switches the answer list to the All filter only when it is not already active: paging resets to
 * page 1 before request, so the new filter loads from the first page, and repeat clicks send
 * nothing.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class FinalPracticeAllFilterClickListener(
    private val activity: FinalPracticeOtherAnswerActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.btnChooseTemp != FinalPracticeOtherAnswerActivity.BtnChoose.All) {
            activity.loadMoreHelp.setPageNumber(1)
            activity.btnChooseTemp = FinalPracticeOtherAnswerActivity.BtnChoose.All
            activity.request()
        }
    }
}
