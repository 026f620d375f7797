/*
 * Adapts CoursewareShareActivity.initListener into a no-argument Function0 that calls it on each
 * invoke.
 */
package com.norretra.xzap.ui.activity

internal class CoursewareShareRefresher(private val activity: CoursewareShareActivity) : Function0<Unit> {
    override fun invoke() {
        activity.initListener()
    }
}
