package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.fragment.SchoolCourseTestDialogFragment2

internal class FragmentRefreshAction(
        private val fragment: SchoolCourseTestDialogFragment2
) : () -> Unit {

    override fun invoke() {
        refreshFragment()
    }

    private fun refreshFragment() {
        // Acts on the fragment captured at construction, not on whichever fragment is current.
        fragment.showReportCard()
    }
}
