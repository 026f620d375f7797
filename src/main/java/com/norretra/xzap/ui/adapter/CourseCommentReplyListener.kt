/*
 * Forwards each tap on a default comment's reply button to the adapter, passing only that
 * comment's id.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.CourseCommentListInfo

class CourseCommentReplyListener(private val adapter: CourseDetailCommentRvAdapter, private val comment: CourseCommentListInfo.Default) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onCommentBtnClickListener(comment.id)
    }
}
