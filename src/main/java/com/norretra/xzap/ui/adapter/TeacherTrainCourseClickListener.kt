/*
 * Opens the study ranking screen with the adapter's context on any tap; the tapped view itself is
 * not used.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.ui.activity.StudyRankingActivity

class TeacherTrainCourseClickListener(private val adapter: TeacherTrainCourseListRvAdapter) : View.OnClickListener {

    override fun onClick(v: View?) {
        StudyRankingActivity.start(adapter.context)

    }
}
