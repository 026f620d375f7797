package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.TeacherTrainCourseListInfo

/**
 * Replaces the adapter data with the list built from [info] for the current page.
 */
internal class TeacherTrainCourseReplaceAction(private val activity: TeacherTrainCourseListActivity, private val info: TeacherTrainCourseListInfo) : () -> Unit? {
    /**
     * Returns null without replacing anything while the adapter is unset; the current page is
     * passed as a string.
     */
    override fun invoke(): Unit? {
        return activity.adapter?.replaceData(
                activity.listHelper
                        .buildListItems(activity.pageState.currentPage().toString(), info))
    }
}
