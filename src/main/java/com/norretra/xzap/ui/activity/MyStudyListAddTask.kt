/*
 * When invoked, appends the given MyStudyInfo items to the activity's adapter. The adapter must be
 * a MyStudyListAdapter, or the cast throws.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.MyStudyInfo
import com.norretra.xzap.ui.adapter.MyStudyListAdapter

internal class MyStudyListAddTask(private val activity: MyStudyActivity, private val list: List<MyStudyInfo>) : () -> Unit {

    override fun invoke() {
        addStudyItems()
    }

    fun addStudyItems() {
        (activity.adapter as MyStudyListAdapter).addData(list)
    }
}
