/*
 * Toggles the praise state of a selected comment on tap: it swaps the icon, moves the count by
 * one, flips the stored flag and reports the new state to the adapter.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseCommentListInfo

class CourseCommentPraiseListener(private val adapter: CourseCommentListRvAdapter, private val selected: CourseCommentListInfo.Selected,
                                  private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only "1" and "0" are handled, and any other isPraise value leaves the tap with no
        // effect; for example, praised with count 5 becomes count 4 and "0".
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
