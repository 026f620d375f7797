/*
 * A click listener that moves the given test dialog on by calling its next().
 */
package com.norretra.xzap.ui.fragment

import android.view.View

internal class ReportCardClickListener(private val fragment: SchoolCourseTestDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.next()
    }
}
