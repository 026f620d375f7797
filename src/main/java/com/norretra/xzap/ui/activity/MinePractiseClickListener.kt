/*
 * Opens CommentPractiseWebActivity from the held MinePractiseActivity whenever the attached view
 * is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class MinePractiseClickListener(private val activity: MinePractiseActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        CommentPractiseWebActivity.launch(activity)
    }
}
