/*
 * Flips the praise state of one comment locally by updating the icon, the count and the flag in
 * the row, then reports the new state to the adapter's praise callback with the comment id.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseCommentListInfo

/**
 * 点赞监听
 */
class CommentPraiseClickListener(private val adapter: CourseCommentListRvAdapter, private val item: CourseCommentListInfo.Default, private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only the strings "1" and "0" are handled; any other value leaves the row unchanged and
        // reports nothing.
        if (item.isPraise == "1") {
            (holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous))
            // Example: a praised comment with count 5 shows 4 and its flag becomes "0", and only
            // after that local change is the adapter told "0".
            item.praiseCount = item.praiseCount.minus(1)

            holder.setText(R.id.tv_praise, item.praiseCount.toString())
            item.isPraise = "0"

            adapter.onPraiseBtnClickListener(item.id, "0")

        }
        else if (item.isPraise == "0") {
            (holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous_lighten))
            item.praiseCount = item.praiseCount.plus(1)

            holder.setText(R.id.tv_praise, item.praiseCount.toString())
            item.isPraise = "1"
            adapter.onPraiseBtnClickListener(item.id, "1")
        }
    }
}
