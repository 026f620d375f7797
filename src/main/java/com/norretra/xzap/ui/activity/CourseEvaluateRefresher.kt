/*
 * Invoking it simply re-runs the activity's initListener.
 */
package com.norretra.xzap.ui.activity

internal class CourseEvaluateRefresher(private val activity: CourseEvaluateListActivity) : () -> Unit {
    override fun invoke() {
        activity.initListener()
    }

}
