/*
 * On click after a teacher-training payment, opens the next screen chosen by userComplete, then
 * finishes the success activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class TeacherTrainPaySuccessClickListener(val activity: TeacherTrainPaySuccActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.userComplete?.let {
            // "1" and "2" open BusinessInfoActivity in the personal or company first state, and
            // anything else opens the course list; a null userComplete opens nothing.
            if (it.completeType == "1") {
                BusinessInfoActivity.start(activity, BusinessInfoActivity.UpdateState.STATE_PERSONAL_FIRST, activity.userComplete?.id.toString())
            } else if (it.completeType == "2") {
                BusinessInfoActivity.start(activity, BusinessInfoActivity.UpdateState.STATE_COMPANY_FIRST, activity.userComplete?.id.toString())
            } else {
                TeacherTrainCourseListActivity.start(activity, it.id.toString())
            }
        }

        activity.finish()
    }
}
