/*
 * On tap, reads the practice id, course title, lecturer name and course id of the entry at the
 * captured position. It then opens PractiseOverviewActivity with those values in save mode.
 */
package com.norretra.xzap.ui.adapter

import android.app.Activity
import android.view.View
import com.norretra.xzap.bean.MinePractiseInfo
import com.norretra.xzap.ui.activity.PractiseOverviewActivity

internal class PractiseOverviewClickListener(
    private val adapter: MinePractiseRvAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each of the four reads looks up and casts practiceList[position] again, so every value
        // comes from the entry at that index at click time.
        val practiceId =
            (adapter.practiceList[position] as MinePractiseInfo).practiceId
        val courseTitle =
            (adapter.practiceList[position] as MinePractiseInfo).courseTitle
        val lecturerName =
            (adapter.practiceList[position] as MinePractiseInfo).lecturerName
        val courseId =
            (adapter.practiceList[position] as MinePractiseInfo).courseId

        // The adapter context must be an Activity for this cast; the null argument and ACTION_SAVE
        // are passed through unchanged.
        PractiseOverviewActivity.start(
            adapter.context as Activity,
            null,
            practiceId,
            courseTitle,
            PractiseOverviewActivity.ACTION_SAVE,
            lecturerName,
            courseId
        )
    }
}
