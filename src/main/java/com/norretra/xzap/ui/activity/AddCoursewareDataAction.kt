/*
 * Invoked as a plain function, it appends a ready list of courseware items to the recycler view
 * adapter of the given share activity.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetCoursewareListProtocal
import com.norretra.xzap.ui.adapter.CoursewareShareRvAdapter

class AddCoursewareDataAction(
    private val activity: CoursewareShareActivity,
    private val data: List<GetCoursewareListProtocal>
) : () -> Unit {
    /**
     * The adapter must already be a CoursewareShareRvAdapter, or the cast throws.
     */
    override fun invoke() {
        (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as CoursewareShareRvAdapter).addData(data)
    }
}
