package com.norretra.xzap.ui.fragment

import android.content.DialogInterface

internal class CourseTestDismissListener(private val fragment: SchoolCourseTestDialogFragment) :
  DialogInterface.OnDismissListener {
  /**
   * The listener is read when the dialog is dismissed, so one assigned after this object was built
   * still runs. An unset listener is null, and then nothing runs.
   */
  override fun onDismiss(dialog: DialogInterface?) {
    // 监听器可能尚未设置
    val listener = try {
      fragment.mDismissListener
    } catch (e: UninitializedPropertyAccessException) {
      null
    }
    listener?.invoke()
  }
}
