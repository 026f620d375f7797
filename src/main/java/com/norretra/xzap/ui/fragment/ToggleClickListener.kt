package com.norretra.xzap.ui.fragment

import android.view.View

/**
 * Every click ignores the view and calls saveBitmapFrom for owner.
 */
class ToggleClickListener(private val owner: SchoolReportCardDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = SchoolReportCardDialogFragment.saveBitmapFrom(owner)
}
