/*
 * Routes a comment tap on a practice detail page by the status code given at construction.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.showToast

internal class PractiseCommentClickListener(
    private val activity: PracticeDetailWebActivity,
    private val status: String,
    private val practiseId: String,
    private val practiseName: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Status "0" opens CommentPractiseWebActivity; "1", "2" and "3" show toasts for membership
        // required, own practice and already reviewed; any other value does nothing.
        if (status == "0") {
            CommentPractiseWebActivity.launch(activity, practiseId, practiseName)
        } else if (status == "1") {
            showToast(activity, "您需要加入会员才能评审")
        } else if (status == "2") {
            showToast(activity, "您自己的练习不能评审")
        } else if (status == "3") {
            showToast(activity, "该练习您已评审")
        }
    }
}
