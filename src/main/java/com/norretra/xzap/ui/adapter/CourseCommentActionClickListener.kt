/*
 * Forwards a click on a default comment's action to the adapter's comment callback with that
 * comment's id.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.CourseCommentListInfo

class CourseCommentActionClickListener(private val adapter: CourseCommentListRvAdapter, private val item: CourseCommentListInfo.Default) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onCommentBtnClickListener(item.id)
    }
}
