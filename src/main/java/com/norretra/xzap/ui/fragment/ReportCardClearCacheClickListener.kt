package com.norretra.xzap.ui.fragment

import android.view.View

/**
 * Forwards any click to the fragment's dismiss. The clicked view is ignored.
 */
internal class ReportCardClearCacheClickListener(private val fragment: SchoolReportCardDialogFragment) :
  View.OnClickListener {
  override fun onClick(v: View?) = fragment.dismiss()
}
