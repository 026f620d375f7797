/*
 * Opens a practice's web detail page with a localized title on tap.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseNoteInfo
import com.norretra.xzap.ui.activity.PracticeDetailWebActivity

class PracticeClickListener(private val adapter: CourseDetailTabPracticeAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The list is read at tap time, so it must still hold a CourseUserPracticeList at this
        // position or the cast fails.
        val url = (adapter.practiceList[position] as CourseNoteInfo.CourseUserPracticeList).url
        val id = (adapter.practiceList[position] as CourseNoteInfo.CourseUserPracticeList).id
        PracticeDetailWebActivity.launch(adapter.context, url, adapter.context.getString(R.string.practices_title), id)
    }
}
