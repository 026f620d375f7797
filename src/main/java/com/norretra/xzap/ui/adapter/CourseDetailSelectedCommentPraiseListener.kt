/*
 * Toggles praise on a selected comment in the course detail list; each tap updates the icon and
 * count in the row, flips the flag, then passes the id and new state to the adapter.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseCommentListInfo

class CourseDetailSelectedCommentPraiseListener(private val adapter: CourseDetailCommentRvAdapter, private val selected: CourseCommentListInfo.Selected,
                                   private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        // For example, a praised comment with count 3 shows 2 and becomes "0"; flags other than
        // "1" or "0" are ignored.
        if (selected.isPraise == "1") {
            holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous)
            selected.praiseCount--
            holder.setText(R.id.tv_praise_count, selected.praiseCount.toString())
            selected.setPraise("0")
            adapter.onPraiseBtnClickListener(selected.id, "0")

        } else if (selected.isPraise == "0") {
            holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous_lighten)
            selected.praiseCount++
            holder.setText(R.id.tv_praise_count, selected.praiseCount.toString())
            selected.setPraise("1")
            adapter.onPraiseBtnClickListener(selected.id, "1")
        }
    }
}
