/*
 * On click, requests the support test list again for the activity's current videoId.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class FinalPracticeLoadListener(private val activity: FinalPracticeReviewActivity) : View.OnClickListener {
    // 重新加载试题
    override fun onClick(v: View) {
        activity.schoolCourseTestListPresenter.getSupportTestList(activity.videoId)
    }

}
