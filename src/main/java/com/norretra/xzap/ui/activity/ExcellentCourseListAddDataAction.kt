/*
 * When invoked, appends the given excellent-course items to the list by looking up the
 * RecyclerView and calling addData on its adapter.
 */
package com.norretra.xzap.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.ui.adapter.ExcellentCourseListRvAdapter

class ExcellentCourseListAddDataAction(private val activity: ExcellentCourseListActivity, private val items: List<GetHomeListInfo.ExcellentCourse>) : () -> Unit {
    override fun invoke() {
        addItems()
    }

    private fun addItems() {
        val recyclerView = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Requires that an ExcellentCourseListRvAdapter is already set on the view.
        val adapter = recyclerView.adapter as ExcellentCourseListRvAdapter
        adapter.addData(items)
    }
}
