/*
 * Forwards a dialog dismissal to the self-test fragment's mDismissListener, doing nothing when
 * none is set.
 */
package com.norretra.xzap.ui.fragment

import android.content.DialogInterface

internal class DialogDismissListener(private val fragment: SchoolCourseSelfTestDialogFragment) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        if (fragment.mDismissListener != null) {
            fragment.mDismissListener?.invoke()
        }
    }
}
