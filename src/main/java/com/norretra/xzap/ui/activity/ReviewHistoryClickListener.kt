/*
 * Opens ReviewHistoryActivity from the comment practice web screen on each click.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class ReviewHistoryClickListener(val activity: CommentPractiseWebActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        ReviewHistoryActivity.start(activity)
    }
}
