/*
 * Click handler that shows a new comment input dialog and attaches its submit listener.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.ui.widget.CommentInputDialog

internal class EssDetailClickListener(val activity: EssDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {

        // Each click replaces the dialog stored on the activity.
        activity.essDetailCommentDialog = CommentInputDialog(activity)
        activity.essDetailCommentDialog?.show()
        activity.essDetailCommentDialog?.onSubmitClickListener = EssDetailCommentLambda(this)
    }
}
