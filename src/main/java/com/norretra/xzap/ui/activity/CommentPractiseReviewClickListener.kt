/*
 * On each click, builds and shows a new ConfirmDialog over the activity from the
 * dialog_practice_review layout, ignoring the clicked view.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.ConfirmDialog

internal class CommentPractiseReviewClickListener(val activity: CommentPractiseWebActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(activity) {
            ConfirmDialog(this, R.layout.dialog_practice_review).show()
        }
    }
}
