/*
 * Sends each tap on a selected comment's reply button to the course detail adapter with that
 * comment's id.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.CourseCommentListInfo

class CourseDetailSelectedCommentReplyListener(private val adapter: CourseDetailCommentRvAdapter, private val comment: CourseCommentListInfo.Selected) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onCommentBtnClickListener(comment.id)
    }
}
