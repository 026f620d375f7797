package com.norretra.xzap.ui.fragment

/**
 * Does the same reload as FragmentRefreshAction by calling the fragment's request.
 */
internal class FragmentReloadAction(private val fragment: CourseDetailCommentFragment) : () -> Unit {
    override fun invoke() {
        refresh()
    }

    fun refresh() {
        fragment.request()
    }

}
