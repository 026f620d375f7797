/*
 * Wraps the self-test dialog fragment's report card display as a no-argument function, so the
 * display can be passed around and run later as a callback.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.fragment.SchoolCourseSelfTestDialogFragment

internal class FragmentRefreshAction(
        private val fragment: SchoolCourseSelfTestDialogFragment
) : () -> Unit {

    override fun invoke() {
        refreshFragment()
    }

    private fun refreshFragment() {
        fragment.showReportCard()
    }
}
