/*
 * Finishes the held CommentReplyActivity whenever the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class CommentReplyCloseListener(private val activity: CommentReplyActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
