package com.norretra.xzap.ui.fragment

import android.content.DialogInterface

internal class CourseTestDismissListener(private val fragment: SchoolCourseTestDialogFragment) :
  DialogInterface.OnDismissListener {
  /**
   * The listener is read when the dialog is dismissed, so one assigned after this object was built
   * still runs. Reading an unset lateinit throws, so the catch turns that case into doing nothing.
   */
  override fun onDismiss(dialog: DialogInterface?) {
    // 监听器可能尚未设置
    val listener = try {
      fragment.dismissListener
    } catch (e: UninitializedPropertyAccessException) {
      null
    }
    listener?.invoke()
  }
}
