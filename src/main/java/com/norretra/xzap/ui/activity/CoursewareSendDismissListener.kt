/*
 * When the dialog is dismissed, cancels any request held by the activity's sendEmailPresenter.
 */
package com.norretra.xzap.ui.activity

import android.content.DialogInterface

internal class CoursewareSendDismissListener(private val activity: CoursewareSendActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.sendEmailPresenter.cancelRequest()
    }
}
