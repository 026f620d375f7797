/*
 * Re-runs CoursewareShareActivity's request when invoked, leaving its page number unchanged.
 */
package com.norretra.xzap.ui.activity

internal class CoursewareShareReloadAction(val activity: CoursewareShareActivity) : () -> Unit{
    override fun invoke() {
        reload()
    }

    fun reload() {
        activity.request()
    }
}
