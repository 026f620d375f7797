/*
 * Each click calls the report card fragment's shareToWeChatCircle, whatever view was clicked.
 */
package com.norretra.xzap.ui.fragment

import android.view.View

internal class ReportCardShareClickListener(private val fragment: SchoolReportCardDialogFragment) :
  View.OnClickListener {
  override fun onClick(v: View?) = fragment.shareToWeChatCircle()
}
