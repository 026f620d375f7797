/*
 * On click, opens FinalPracticeOtherAnswerActivity with the activity's current course and
 * operation ids.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class FinalPracticeClickListener(val activity: FinalPracticeMineActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        FinalPracticeOtherAnswerActivity.start(activity, activity.courseId, activity.operationId)
    }

}
