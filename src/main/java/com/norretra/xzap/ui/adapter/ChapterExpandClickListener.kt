/*
 * Toggles one chapter row of the chapter adapter between expanded and collapsed, and swaps the
 * row's arrow icon to match the new state.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseChapterInfo

class ChapterExpandClickListener(private val adapter: SchoolCourseChapterRvAdapter, private val chapter: SchoolCourseChapterInfo, private val position: Int, private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The chapter's own isExpanded flag picks the branch, and the position used is the one
        // captured when the listener was built.
        if (chapter.isExpanded) {
            adapter.collapse(position, false)
            holder.setImageResource(R.id.iv_arrow, R.drawable.ic_common_enter)
        }
        else {
            adapter.expand(position, false)
            holder.setImageResource(R.id.iv_arrow, R.drawable.lower)
        }
    }
}
