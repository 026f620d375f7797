/*
 * Runs the report card fragment's dismiss callback when the dialog closes, reading it only at that
 * moment.
 */
package com.norretra.xzap.ui.fragment

import android.content.DialogInterface

internal class ReportCardDismissListener(private val fragment: SchoolReportCardDialogFragment) :
  DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    // 监听器可能尚未设置
    val listener = try {
      fragment.mDismissListener
    } catch (e: UninitializedPropertyAccessException) {
      // An unassigned callback counts as absent, so a dismiss before assignment does nothing.
      null
    }
    listener?.invoke()
  }
}
