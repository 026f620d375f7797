/*
 * Toggles praise on a default comment in the course detail list: each tap swaps the icon, moves
 * the count by one, flips the flag and reports the new state with the comment id.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseCommentListInfo

class CourseDetailCommentPraiseListener(private val adapter: CourseDetailCommentRvAdapter, private val comment: CourseCommentListInfo.Default, private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Local state changes before the adapter is told; a flag other than "1" or "0" makes the
        // tap do nothing.
        if (comment.isPraise == "1") {
            holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous)
            comment.praiseCount--
            holder.setText(R.id.tv_praise_count, comment.praiseCount.toString())
            comment.setPraise("0")
            adapter.onPraiseBtnClickListener(comment.id, "0")
        } else if (comment.isPraise == "0") {
            holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous_lighten)
            comment.praiseCount++
            holder.setText(R.id.tv_praise_count, comment.praiseCount.toString())
            comment.setPraise("1")
            adapter.onPraiseBtnClickListener(comment.id, "1")
        }
    }
}
