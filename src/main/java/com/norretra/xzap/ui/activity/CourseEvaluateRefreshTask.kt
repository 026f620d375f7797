/*
 * A function object that calls initListener on the course evaluation list activity when invoked.
 */
package com.norretra.xzap.ui.activity

internal class CourseEvaluateRefreshTask(private val activity: CourseEvaluateListActivity) : () -> Unit {
    override fun invoke() {
        activity.initListener()
    }
}
