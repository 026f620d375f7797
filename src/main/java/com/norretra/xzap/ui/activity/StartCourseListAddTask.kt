/*
 * When invoked, appends a list of StarCourse items to the adapter of the activity's recyclerView.
 * That adapter must be a StartCourseListRvAdapter, or the cast throws.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.ui.adapter.StartCourseListRvAdapter

internal class StartCourseListAddTask(private val activity: StartCourseListActivity, private val list: List<GetHomeListInfo.StarCourse>):() -> Unit{
    override fun invoke() {
        addCourseItems()
    }
    fun addCourseItems() {
        (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as StartCourseListRvAdapter).addData(list)

    }
}
