/*
 * Handles clicks on the reply screen's submit button. Empty text shows a toast and stops.
 * Otherwise the text, along with the activity's comment type, content id and parent comment id,
 * goes to its course evaluation presenter's submitPractise.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.showToast
import kotlinx.android.synthetic.main.activity_comment_reply.*

internal class CommentSubmitListener(private val activity: CommentReplyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val editText = activity.edit_submit
        if(editText.text.isEmpty()) {
            activity.showToast("评论内容不能为空")
            return
        }

        val content = activity.edit_submit.text.toString()
        activity.courseEvaluatePresenter.submitPractise(activity.commentType, activity.contentId, activity.parentcommentId,
                null, content, null)

    }

}
