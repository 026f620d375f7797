package com.norretra.xzap.ui.fragment

import android.view.View

/**
 * Every click ignores the view and calls saveBitmap on owner.
 */
class ToggleClickListener(private val owner: SchoolReportCardDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = owner.saveBitmap()
}
