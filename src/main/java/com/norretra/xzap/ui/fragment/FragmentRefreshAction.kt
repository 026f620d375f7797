/*
 * Reloads the course comment fragment by calling its request whenever the callback is invoked.
 */
package com.norretra.xzap.ui.fragment

internal class FragmentRefreshAction(private val fragment: CourseDetailCommentFragment) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        fragment.request()
    }

}
